/*
 * Dismisses the ConfirmDialog it was built with, using that stored reference rather than the
 * DialogInterface argument. The activity reference is only kept.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class UploadDialogDismissListener
    implements DialogInterface.OnClickListener
{

    final UploadFormActivity activity;
    private final ConfirmDialog dialog;

    UploadDialogDismissListener(UploadFormActivity activity, ConfirmDialog confirmDialog)
    {
        this.activity = activity;
        dialog = confirmDialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        dialog.dismiss();
    }
}
