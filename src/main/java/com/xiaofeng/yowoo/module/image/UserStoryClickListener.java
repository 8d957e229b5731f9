/*
 * Opens StoryDetailActivity with the stored user id from SocialActions.appContext, using NEW_TASK
 * so a non-Activity context can start it. As with StoryIdClickListener, no login check runs first.
 */
package com.xiaofeng.yowoo.module.image;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.StoryDetailActivity;

class UserStoryClickListener implements View.OnClickListener {
    private final String userId;

    UserStoryClickListener(String userId) {
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(SocialActions.appContext, StoryDetailActivity.class);
        intent.putExtra("user_id", userId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SocialActions.appContext.startActivity(intent);
    }
}
