/*
 * Handles taps in the emoji grid, where each item is an emoji name. The delete label removes the
 * last emoji from messageEdit, and any other name is appended as an image span.
 */
package com.xiaofeng.yowoo.activity;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

import com.xiaofeng.yowoo.R;

class EmojiItemClickListener implements AdapterView.OnItemClickListener {
    final IMChatActivity activity;

    EmojiItemClickListener(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final String emotionName = (String) parent.getItemAtPosition(position);
        // A null item ends the click without changing the edit text.
        if (emotionName == null) {
            return;
        }
        if (activity.context.getString(R.string.delete_txt).equals(emotionName)) {
            activity.deleteLastEmoji(activity.messageEdit);
        } else {
            // 字符串为表情的话，生成对应的图片
            Drawable emotionDrawable = activity.emotionParser.getFaceDrawable(emotionName);
            ImageSpan emotionIcon = new ImageSpan(emotionDrawable);
            // The span covers the whole bracketed text. For example, "smile" gives "[smile]"
            // spanned from 0 to 7, and EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of
            // the image.
            String content = "[" + emotionName + "]";
            SpannableString message = new SpannableString(content);
            message.setSpan(emotionIcon, 0, content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.messageEdit.append(message);
        }
    }
}
