/*
 * Opens the story detail screen for one hot story on the home tab, passing its id as story_id; the
 * fragment's context names the target class and the fragment's startActivity launches it.
 */
package com.xiaofeng.yowoo.view;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.StoryDetailActivity;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;

class StoryClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;
    private final ShowProductBean story;

    StoryClickListener(HomeFragment fragment, ShowProductBean bean) {
        homeFragment = fragment;
        story = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(homeFragment.context, StoryDetailActivity.class);
        intent.putExtra("story_id", story.getId());
        homeFragment.startActivity(intent);
    }
}
