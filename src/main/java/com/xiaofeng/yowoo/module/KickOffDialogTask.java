package com.xiaofeng.yowoo.module;

/**
 * Shows the "logged in elsewhere" dialog on the main thread. Where the system refuses an overlay
 * window the screens' own dialog (ON_KICK_OFF) still tells the user.
 */
class KickOffDialogTask implements Runnable {

    final ChatManager chatManager;

    KickOffDialogTask(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public void run() {
        try {
            chatManager.showForceLogoutDialog();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
