package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.entity.po.ChatMessage;

/**
 * Runs messageManager.fetchFile for a voice message whose file is missing. VoicePlayClickListener starts
 * it on its own thread.
 */
class VoiceUploadRunnable implements Runnable {
    final VoicePlayClickListener holder;
    private final ChatMessage message;

    VoiceUploadRunnable(VoicePlayClickListener holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void run() {
        holder.holder.activity.messageManager.fetchFile(message);
    }
}
