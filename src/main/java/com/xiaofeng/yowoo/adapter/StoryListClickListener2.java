/*
 * Click handler that starts StoryListActivity from the host adapter's context with no extras, so
 * every click opens the same list screen.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.StoryListActivity;

class StoryListClickListener2 implements View.OnClickListener{

    final ShowProductAdapter2 host;

    StoryListClickListener2(ShowProductAdapter2 host) {
        this.host = host;
    }

    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(host.context, StoryListActivity.class);
        host.context.startActivity(intent);
    }
}
