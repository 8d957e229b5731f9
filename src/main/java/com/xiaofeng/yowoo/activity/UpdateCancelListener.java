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
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        manager.downloading = true;
        manager.continueApp();
    }
}
