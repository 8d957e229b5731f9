package com.xiaofeng.yowoo.module;

/**
 * Shows the "logged in elsewhere" dialog on the main thread.
 */
class KickOffDialogTask implements Runnable {

    final ChatManager chatManager;

    KickOffDialogTask(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public void run() {
        chatManager.showForceLogoutDialog();
    }
}
