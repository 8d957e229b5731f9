/*
 * Opens ProductDetailActivity for a product card, passing the product id under
 * ProductDetailActivity.productIdExtra. It then stores the product object itself through
 * HunterApplication.setSelectedProduct.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.ProductDetailActivity;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;

class ProductClickListener implements View.OnClickListener {
    final ShowProductAdapter adapter;
    private final ShowProductBean product;

    ProductClickListener(ShowProductAdapter adapter, ShowProductBean product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, ProductDetailActivity.class);
        intent.putExtra(ProductDetailActivity.productIdExtra, product.getId());
        adapter.context.startActivity(intent);
        // This runs in the same click handler as startActivity, so it finishes before the main
        // thread can create the detail activity.
        HunterApplication.setSelectedProduct(product);
    }
}
