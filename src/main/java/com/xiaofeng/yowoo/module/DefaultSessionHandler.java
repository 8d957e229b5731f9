package com.xiaofeng.yowoo.module;

import com.xiaofeng.yowoo.module.chat.SessionHandler;

/**
 * The session side of the chat screen's interception (see DefaultPushInterceptor).
 */
class DefaultSessionHandler implements SessionHandler {

    final ChatManager chatManager;

    DefaultSessionHandler(ChatManager chatManager) {
        this.chatManager = chatManager;
    }
}
