/*
 * Opens StoryDetailActivity for the stored story id from SocialActions.appContext, using NEW_TASK
 * so a non-Activity context can start it. Unlike the action listeners, it has no login gate.
 */
package com.xiaofeng.yowoo.module.image;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.StoryDetailActivity;

class StoryIdClickListener implements View.OnClickListener {
    private final String storyId;

    StoryIdClickListener(String storyId) {
        this.storyId = storyId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(SocialActions.appContext, StoryDetailActivity.class);
        intent.putExtra("story_id", storyId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SocialActions.appContext.startActivity(intent);
    }
}
