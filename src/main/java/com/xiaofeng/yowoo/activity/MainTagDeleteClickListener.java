/*
 * Deletes the main tag in two taps, using the activity's selectedCount as the tap counter. The
 * first tap warns and shows mainTagWidget. The second tap puts the tag back into the predefined
 * view if it is one of predefinedTags, restores the hint text and hides the widget. It also resets
 * the counter and hasMainTag, re-enables predefined tag clicks and lowers tagCount.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

import com.xiaofeng.yowoo.R;

/**
 * 删除主标签事件
 *
 * 当主标签存在时，连续点击两次删除主标签
 */
class MainTagDeleteClickListener implements View.OnClickListener {

    final UserDefineTagsActivity activity;

    MainTagDeleteClickListener(UserDefineTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasMainTag) {
            // The counter only moves while a main tag exists, and in this listener it is reset to
            // 0 only after the second tap.
            activity.selectedCount++;
            if (1 == activity.selectedCount) {
                activity.showToastSafely("警告：再次点击将删除主标签");
                activity.mainTagWidget.setVisibility(View.VISIBLE);
            } else if (2 == activity.selectedCount) {
                String mainTagValue = activity.mainTag.getText().toString();
                // A hand-typed main tag that matches no predefined entry is simply dropped and not
                // added to the predefined view.
                for (String pdtagValue : activity.predefinedTags) {
                    if (pdtagValue.equals(mainTagValue)) {
                        activity.predefinedTagsView.addTags(mainTagValue);
                        break;
                    }
                }
                activity.mainTag.setText(activity.getResources().getString(R.string.text_for_add_main_tag_hint));
                activity.mainTagWidget.setVisibility(View.INVISIBLE);
                activity.selectedCount = 0;
                activity.hasMainTag = false;
                activity.predefinedTagsView.setTagsClickable(true);
                // Lowering tagCount frees one slot under the 10-tag limit that the add handlers
                // check.
                activity.tagCount--;
            }
        }
    }

}
