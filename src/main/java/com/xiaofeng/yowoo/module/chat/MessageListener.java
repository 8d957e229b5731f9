package com.xiaofeng.yowoo.module.chat;

import com.xiaofeng.yowoo.entity.po.ChatMessage;

/**
 * The open chat screen: while push interception is on, it is handed the chat messages that come
 * in, already stored; it returns whether the message belongs to its conversation (then no
 * notification is shown for it).
 */
public interface MessageListener {
    boolean onMessage(ChatMessage message);
}
