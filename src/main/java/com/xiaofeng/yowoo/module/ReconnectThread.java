package com.xiaofeng.yowoo.module;

/**
 * Waits reconnectDelay seconds (a kick-off wakes it early), then connects again if the chat may
 * still reconnect.
 */
class ReconnectThread extends Thread {

    final ChatManager chatManager;

    ReconnectThread(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public void run() {
        synchronized (chatManager.lock) {
            try {
                chatManager.lock.wait(chatManager.reconnectDelay * 1000L);
            } catch (InterruptedException e) {
                return;
            }
        }
        if (chatManager.canReconnect()) {
            chatManager.start();
        }
    }
}
