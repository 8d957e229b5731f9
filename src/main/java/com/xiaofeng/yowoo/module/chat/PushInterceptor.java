package com.xiaofeng.yowoo.module.chat;

/**
 * Offered the pushes (type as text, data as JSON text) while ChatManager's interception is on;
 * a push it takes (true) is neither stored nor broadcast by ChatManager.
 */
public interface PushInterceptor {
    boolean intercept(String type, String json);
}
