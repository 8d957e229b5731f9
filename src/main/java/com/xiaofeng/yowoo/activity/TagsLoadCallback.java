/*
 * Receives the predefined tags: it stores the array in predefinedTags and adds each one to
 * selectedTags. It joins them into one comma-separated string for predefinedTagsView.setTags, then
 * sorts and redraws the view. An error shows a toast only when a message is given.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.network.ResultCallback;

class TagsLoadCallback implements ResultCallback<String[]> {
    final UserDefineTagsActivity activity;

    TagsLoadCallback(UserDefineTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String[] data) {
        activity.predefinedTags = data;
        StringBuilder tag = new StringBuilder();
        for (String t : activity.predefinedTags) {
            activity.selectedTags.add(t);
            // For {"a", "b"} the builder holds "a,b,", and the trailing comma is cut below to give
            // "a,b".
            tag.append(t).append(",");
        }
        // 去掉末尾多余的逗号
        if (tag.length() > 0) {
            tag.deleteCharAt(tag.length() - 1);
        }
        activity.predefinedTagsView.setTags(false, tag.toString());
        activity.sortTags();
        activity.predefinedTagsView.invalidate();
    }

    @Override
    public void onError(String errorMessage) {
        if (null != errorMessage) {
            activity.showToastSafely(errorMessage);
        }
    }
}
