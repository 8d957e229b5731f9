/*
 * Makes the same choice as UpdateConfirmListener: dismisses the dialog, then exits the app when
 * forceUpdate is "1" and continues into it otherwise.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

class UpdateRetryListener
    implements DialogInterface.OnClickListener
{

    final UpdateManager manager;

    UpdateRetryListener(UpdateManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        if (manager.forceUpdate.equals("1"))
            manager.exitApp();
        else
            manager.continueApp();
    }
}
