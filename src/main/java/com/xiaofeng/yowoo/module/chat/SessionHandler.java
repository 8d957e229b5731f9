package com.xiaofeng.yowoo.module.chat;

/**
 * The chat session's side of an interception: built with the PushInterceptor each time
 * ChatManager's interception is switched on, and dropped with it.
 */
public interface SessionHandler {
}
