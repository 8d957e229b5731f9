/*
 * Retry action of the product page's waiting view: it calls loadProduct on the activity to request
 * the product detail again.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.widget.WaittingView;

class ProductDetailRetryListener implements WaittingView.RetryListener {
    final ProductDetailActivity activity;

    ProductDetailRetryListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onRetry() {
        this.activity.loadProduct();
    }
}
