/*
 * Dialog button listener that dismisses the ConfirmDialog stored at construction rather than the
 * DialogInterface passed to onClick.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class CloseDialogListener implements DialogInterface.OnClickListener {
    final IMChatActivity activity;
    private final ConfirmDialog dialog;

    CloseDialogListener(IMChatActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
