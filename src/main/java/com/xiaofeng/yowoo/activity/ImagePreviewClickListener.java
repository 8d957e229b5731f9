/*
 * Opens ImagePagerActivity for one chat image. ImageLoadHelper resolves the message's msg to a
 * URL, which is wrapped in a one-item ImageInfo list and passed with position 0.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Bundle;
import android.view.View;

import com.xiaofeng.yowoo.entity.po.ChatMessage;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class ImagePreviewClickListener implements View.OnClickListener {
    final IMChatActivity.ChatAdapter holder;
    private final ChatMessage message;

    ImagePreviewClickListener(IMChatActivity.ChatAdapter holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        final ImageInfo imageInfo = new ImageInfo();
        imageInfo.url = ImageLoadHelper.resolveUrl(message.msg);
        final List<ImageInfo> images = new ArrayList<ImageInfo>();
        images.add(imageInfo);
        final Bundle params = new Bundle();
        // 0 is the only valid index in the one-item list.
        params.putInt("current_position", 0);
        // ArrayList implements Serializable, which lets the list be stored in the Bundle under
        // image_info_list.
        params.putSerializable("image_info_list", (Serializable) images);
        holder.activity.openActivity(ImagePagerActivity.class, params);
    }
}
