/*
 * Opens a screen for a tapped banner or recommended-goods picture, chosen by the banner's type
 * string. A "view" banner starts the product detail screen and a "click" banner starts the web
 * view screen with the banner's URL and title. Any other type, a null type included, does nothing.
 */
package com.xiaofeng.yowoo.view;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.ProductDetailActivity;
import com.xiaofeng.yowoo.activity.WebViewActivity;
import com.xiaofeng.yowoo.entity.vo.BannerBean;

class BannerClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;
    private final BannerBean banner;

    BannerClickListener(HomeFragment fragment, BannerBean bannerBean) {
        homeFragment = fragment;
        banner = bannerBean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // 点击商品图片
        if ("view".equals(banner.getType())) {
            // The product id is whatever follows the first 21 characters of the banner URL; the
            // rest of the URL is not checked.
            String productId = banner.getUrl().substring(21);
            intent.setClass(homeFragment.context, ProductDetailActivity.class);
            intent.putExtra("product_id", productId);
            homeFragment.context.startActivity(intent);
        }
        // 点击链接
        else if ("click".equals(banner.getType())) {
            intent.setClass(homeFragment.context, WebViewActivity.class);
            intent.putExtra("data", banner.getUrl());
            intent.putExtra("title", banner.getTitle());
            homeFragment.context.startActivity(intent);
        }
    }
}
