/*
 * Opens ProductDetailActivity for a product block inside a story, passing the block's product id
 * under ProductDetailActivity.productIdExtra. Unlike ProductClickListener, it stores no product in
 * HunterApplication.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.ProductDetailActivity;
import com.xiaofeng.yowoo.entity.vo.StoryItemBean;

class StoryItemClickListener implements View.OnClickListener {
    final StoryItemAdapter adapter;
    private final StoryItemBean item;

    StoryItemClickListener(StoryItemAdapter adapter, StoryItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, ProductDetailActivity.class);
        intent.putExtra(ProductDetailActivity.productIdExtra, item.getProduct_id());
        adapter.context.startActivity(intent);
    }
}
