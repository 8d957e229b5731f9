package com.xiaofeng.yowoo.module.chat;

/**
 * Told how a message sent through ChatManager.sendMessage ended: state 0 when the server took it,
 * the server's code when it refused it (91008 you shielded the receiver, 91009 the receiver
 * shielded you), -1 when no receipt came within 15 seconds.
 */
public interface SendCallback {
    void onSendResult(long pId, int state);
}
