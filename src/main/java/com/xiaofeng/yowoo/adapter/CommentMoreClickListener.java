/*
 * Click handler for the comment "more" row. It opens CommentListActivity, passing the adapter's
 * commentId as "comment_id" and newType as "new_type". Both values are read from the adapter when
 * the click happens, not when the listener is created.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.CommentListActivity;

class CommentMoreClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    CommentMoreClickListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, CommentListActivity.class);
        intent.putExtra("comment_id",adapter.commentId);
        intent.putExtra("new_type",adapter.newType);
        adapter.context.startActivity(intent);

    }
}
