/*
 * Removes the tag selected in the self tags view. If the text is in selectedTags, which
 * TagsLoadCallback fills with every loaded predefined tag, the tag is put back into the predefined
 * view and dropped from predefinedSet. Otherwise it is dropped from selfTagSet.
 */
package com.xiaofeng.yowoo.activity;

import android.util.Log;
import android.view.View;

/**
 * 删除标签，OnClickListener事件
 */
class RemoveTagClickListener implements View.OnClickListener {

    final UserDefineTagsActivity activity;

    RemoveTagClickListener(UserDefineTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //获取到点击的标签文本
        String tagStr = activity.selfTagsView.getSelectedTag();
        if (tagStr != null) {
            //如果用户删除的是预定义标签，则恢复到预定义标签列表中去
            if (activity.selectedTags.contains(tagStr)) {
                activity.predefinedTagsView.addTags(tagStr);
                activity.predefinedSet.remove(tagStr);
            }
            //如果用户删除的是自定义标签，则直接从自定义标签列表中移除即可
            else {
                Log.d("UserSelfDefineTagsActivity", "remove before ---> " + activity.selfTagSet.toString());
                activity.selfTagSet.remove(tagStr);
                Log.d("UserSelfDefineTagsActivity", "remove after ---> " + activity.selfTagSet.toString());
            }
            //标签总数得做相应的减一操作
            activity.predefinedTagsView.setTagsClickable(true);
            // Whichever branch ran, each click with a selected tag re-enables predefined clicks
            // and lowers tagCount by exactly one.
            activity.tagCount--;
        }
    }

}
