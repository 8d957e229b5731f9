/*
 * Cancel listener for the force-logout dialog; it opens the login screen through
 * ChatManager.goToLogin, as the OK button does.
 */
package com.xiaofeng.yowoo.module;

import android.content.DialogInterface;

/*package*/ class KickOffCancelListener implements DialogInterface.OnCancelListener
{
    final ChatManager chatManager;
    KickOffCancelListener(ChatManager chatManager) { this.chatManager = chatManager; }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        this.chatManager.goToLogin();
    }
}
