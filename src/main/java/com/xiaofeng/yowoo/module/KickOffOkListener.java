/*
 * Click handler for the force-logout dialog's OK button. It dismisses the dialog first, then opens
 * the login screen through ChatManager.goToLogin.
 */
package com.xiaofeng.yowoo.module;

import android.app.AlertDialog;
import android.view.View;

/*package*/ class KickOffOkListener implements View.OnClickListener
{
    final ChatManager chatManager;
    private final AlertDialog dialog;

    KickOffOkListener(ChatManager chatManager, AlertDialog dialog) {
        this.chatManager = chatManager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
        this.chatManager.goToLogin();
    }
}
