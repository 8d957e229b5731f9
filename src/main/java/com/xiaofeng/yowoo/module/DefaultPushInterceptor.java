package com.xiaofeng.yowoo.module;

import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.po.ChatMessage;
import com.xiaofeng.yowoo.module.chat.MessageListener;
import com.xiaofeng.yowoo.module.chat.PushInterceptor;

/**
 * While the chat screen is open: a chat message (type 1 or 4) goes to its MessageListener, which
 * takes the ones of its conversation; every other push goes the usual way.
 */
class DefaultPushInterceptor implements PushInterceptor {

    final ChatManager chatManager;

    DefaultPushInterceptor(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public boolean intercept(String type, String json) {
        MessageListener listener = chatManager.messageListener;
        if (listener == null || !("1".equals(type) || "4".equals(type))) {
            return false;
        }
        ChatMessage message = JsonUtils.fromJson(json, ChatMessage.class);
        message.isNotify = Integer.parseInt(type);
        return listener.onMessage(message);
    }
}
