/*
 * Opens StoryDetailActivity for a story card, passing the card's id under "story_id". It then
 * stores the card through HunterApplication.setCurrentProduct, not the setSelectedProduct call
 * used for product cards.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.StoryDetailActivity;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;

class StoryClickListener implements View.OnClickListener {
    final ShowProductAdapter adapter;
    private final ShowProductBean product;

    StoryClickListener(ShowProductAdapter adapter, ShowProductBean product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, StoryDetailActivity.class);
        intent.putExtra("story_id", product.getId());
        adapter.context.startActivity(intent);
        HunterApplication.setCurrentProduct(product);
    }
}
