/*
 * Fades in the product page's title bar background as the header scrolls up. Scroll state changes
 * are ignored, and only onScroll sets the alpha.
 */
package com.xiaofeng.yowoo.activity;

import android.widget.AbsListView;

class ProductDetailScrollListener implements AbsListView.OnScrollListener {
    final ProductDetailActivity activity;

    ProductDetailScrollListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The title background becomes fully opaque after scrolling a third of the screen height
        float percent = ((float) ProductDetailActivity.getScreenHeight(this.activity.activityContext)) / 3.0f;
        // getTop turns negative as the header moves above the list top. For example, on a 1920 px
        // tall screen the divisor is 640, so a top of -320 gives alpha 0.5, and any top of 0 or
        // more gives 0.
        int value = this.activity.headerView.getTop();
        if (value < 0) {
            this.activity.topView.getTitleBackground().setAlpha((((float) (-value)) * 1.0f) / percent);
        } else {
            this.activity.topView.getTitleBackground().setAlpha(0.0f);
        }
    }
}
