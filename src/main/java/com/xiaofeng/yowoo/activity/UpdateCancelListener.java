/*
 * Dismisses the dialog and sets downloading to true, which ends UpdateDownloadTask's read loop
 * after its current chunk, then continues into the app.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

class UpdateCancelListener
    implements DialogInterface.OnClickListener
{

    final UpdateManager manager;

    UpdateCancelListener(UpdateManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        manager.downloading = true;
        manager.continueApp();
    }
}
