/*
 * Holds a ChatAdapter and a ChatMessage fixed at construction; run reaches the activity through
 * the adapter's activity field and calls fetchFile with that message without checking any result.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.entity.po.ChatMessage;

/**
 * Wraps messageManager.fetchFile(message) so it can run on another thread.
 */
class ResendMessageRunnable2 implements Runnable {
    final IMChatActivity.ChatAdapter holder;
    private final ChatMessage message;

    ResendMessageRunnable2(IMChatActivity.ChatAdapter holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        holder.activity.messageManager.fetchFile(message);
    }
}
