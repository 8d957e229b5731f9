/*
 * Opens the product detail screen for one hot product on the home tab, passing the bound bean's id
 * under ProductDetailActivity.productIdExtra; the fragment's context names the target and the
 * fragment starts it.
 */
package com.xiaofeng.yowoo.view;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.ProductDetailActivity;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;

class ProductClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;
    private final ShowProductBean product;

    ProductClickListener(HomeFragment fragment, ShowProductBean bean) {
        homeFragment = fragment;
        product = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(homeFragment.context, ProductDetailActivity.class);
        intent.putExtra(ProductDetailActivity.productIdExtra, product.getId());
        homeFragment.startActivity(intent);
    }
}
