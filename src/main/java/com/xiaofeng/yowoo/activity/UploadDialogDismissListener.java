package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class UploadDialogDismissListener
    implements DialogInterface.OnClickListener
{

    final UploadFormActivity activity;
    private final ConfirmDialog dialog;

    UploadDialogDismissListener(UploadFormActivity activity, ConfirmDialog confirmdialog)
    {
        this.activity = activity;
        dialog = confirmdialog;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialog.dismiss();
    }
}
