/*
 * Click listener bound to one ChatMessage; each tap passes that same message to the owning
 * activity's sendPendingMessage.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

import com.xiaofeng.yowoo.entity.po.ChatMessage;

class ResendClickListener implements View.OnClickListener {
    final IMChatActivity.ChatAdapter holder;
    private final ChatMessage message;

    ResendClickListener(IMChatActivity.ChatAdapter holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        holder.activity.sendPendingMessage(message);
    }
}
