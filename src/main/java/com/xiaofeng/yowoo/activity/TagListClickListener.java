/*
 * Handles a tap on the predefined tags view. With no main tag, the tapped tag becomes the main
 * tag. Otherwise it is added as a self tag and recorded in predefinedSet while tagCount is below
 * 10.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

/**
 * 预定义好的标签，OnClickListener事件
 */
class TagListClickListener implements View.OnClickListener {

    final UserDefineTagsActivity activity;

    TagListClickListener(UserDefineTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //获取到点击的标签文本
        String tagStr = activity.predefinedTagsView.getSelectedTag();
        if (tagStr != null) {
            if (!activity.hasMainTag) {
                activity.setMainTag(tagStr);
                // The early return means checkTagLimit is not called when a main tag has just been
                // set.
                return;
            } else {
                if (activity.tagCount < 10) {
                    activity.addSelfTag(tagStr);
                    activity.predefinedSet.add(tagStr);
                }
            }
        }
        //更新完后，检查标签数量限制
        activity.checkTagLimit();
    }
}
