/*
 * On the install button, dismisses the update prompt and passes the context captured at
 * construction to the manager's showDownloadProgress.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Context;
import android.content.DialogInterface;

class UpdateInstallListener
    implements DialogInterface.OnClickListener
{

    final UpdateManager manager;
    private final Context context;

    UpdateInstallListener(UpdateManager manager, Context context1)
    {
        this.manager = manager;
        context = context1;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        manager.showDownloadProgress(context);
    }
}
