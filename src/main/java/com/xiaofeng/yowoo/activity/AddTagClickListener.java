/*
 * Handles the add button on the tag screen by splitting the typed text on commas and passing each
 * trimmed, non-blank, non-duplicate piece to the activity. The first accepted piece becomes the
 * main tag when none exists, and later pieces become self tags. It reads and writes the activity's
 * shared fields (tagCount, hasMainTag, selfTagSet, mainTagTxt) and leaves display and counting to
 * setMainTag, addSelfTag and checkTagLimit.
 */
package com.xiaofeng.yowoo.activity;

import android.text.TextUtils;
import android.view.View;

/**
 * 添加标签，OnClickListener事件
 */
class AddTagClickListener implements View.OnClickListener {

    final UserDefineTagsActivity activity;

    AddTagClickListener(UserDefineTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View tv) {
        //获取用户输入的自定义标签
        String inputText = activity.tagInput.getText().toString().trim();
        //用户在输入框里没有输入任何文字或只输入了空格
        if (TextUtils.isEmpty(inputText)) {
            activity.showToastSafely("请输入标签后再点击添加");
        } else {

            // Splits on plain commas only, so "a, ,b" gives "a", " " and "b"; the blank middle
            // piece is skipped after trimming.
            String tagArray[] = inputText.split(",");

            // The limit of 10 is checked before the loop and before each tag.
            if (activity.tagCount < 10) {
                for (String tagStr : tagArray) {
                    if (activity.tagCount >= 10) break;
                    tagStr = tagStr.trim();
                    if (TextUtils.isEmpty(tagStr)) continue;
                    //不能重复添加已有的标签
                    if (activity.selfTagSet.contains(tagStr) || tagStr.equals(activity.mainTagTxt)) {
                        // selfTagSet never holds the main tag, so the duplicate test also compares
                        // against mainTagTxt.
                        activity.showToastSafely("请勿重复添加");
                        continue;
                    } else {
                        // A hand-typed tag that matches a predefined one is taken out of the
                        // predefined view, so it cannot be picked a second time.
                        if(activity.isPredefinedTag(tagStr)){
                            activity.predefinedTagsView.removeTags(tagStr);
                            activity.predefinedTagsView.invalidate();
                        }
                        if (!activity.hasMainTag) {
                            activity.setMainTag(tagStr);
                        } else {
                            activity.addSelfTag(tagStr);
                            activity.selfTagSet.add(tagStr);
                        }
                        //更新完后，检查标签数量限制
                        activity.checkTagLimit();
                    }
                }

                //恢复tv的初始文本
                activity.tagInput.setText("");
            } else {
                activity.showToastSafely("最多只能定义10个标签");
            }
        }
    }
}
