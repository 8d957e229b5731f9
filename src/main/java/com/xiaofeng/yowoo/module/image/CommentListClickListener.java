/*
 * Opens the comment list screen for one item once the login gate passes, passing the satisfaction
 * score, comment id and news type as intent extras.
 */
package com.xiaofeng.yowoo.module.image;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.CommentListActivity;
import com.xiaofeng.yowoo.subsys.login.PendingActionManager;

class CommentListClickListener implements View.OnClickListener {
    private final double satisfaction;
    private final String commentId;
    private final int newsType;

    CommentListClickListener(double satisfaction, String commentId, int newsType) {
        this.satisfaction = satisfaction;
        this.commentId = commentId;
        this.newsType = newsType;
    }

    @Override
    public void onClick(View v) {
        if (SocialActions.requireLogin()) {
            PendingActionManager.getInstance().setView(v);
            return;
        }
        Intent intent = new Intent();
        // NEW_TASK lets startActivity work from SocialActions.appContext even when that is not an
        // Activity; appContext must already be set through setAppContext.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(SocialActions.appContext, CommentListActivity.class);
        intent.putExtra("total_satisfaction", satisfaction);
        intent.putExtra("comment_id", commentId);
        intent.putExtra("new_type", newsType);
        SocialActions.appContext.startActivity(intent);
    }
}
