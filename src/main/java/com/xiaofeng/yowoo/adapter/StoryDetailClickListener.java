/*
 * Click handler that opens StoryDetailActivity for one ShowProductBean, passing its id under
 * "story_id", then records that bean as the current product in HunterApplication. It starts the
 * activity with the host adapter's context.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.StoryDetailActivity;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;

class StoryDetailClickListener implements View.OnClickListener{

    private final ShowProductBean product;
    final ShowProductAdapter2 host;

    StoryDetailClickListener(ShowProductAdapter2 host, ShowProductBean product) {
        this.host = host;
        this.product = product;
    }

    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(host.context, StoryDetailActivity.class);
        intent.putExtra("story_id", product.getId());
        host.context.startActivity(intent);
        // The whole bean, not just its id, is made reachable through the application after the
        // launch request.
        HunterApplication.setCurrentProduct(product);
    }
}
