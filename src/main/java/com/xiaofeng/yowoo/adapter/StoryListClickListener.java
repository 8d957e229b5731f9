/*
 * Opens StoryListActivity with no extras. ShowProductAdapter attaches it to the avatar only for
 * the one user id it checks for.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.StoryListActivity;

class StoryListClickListener implements View.OnClickListener {
    final ShowProductAdapter adapter;
    StoryListClickListener(ShowProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, StoryListActivity.class);
        adapter.context.startActivity(intent);
    }
}
