/*
 * Dialog button listener that dismisses the ConfirmDialog stored at construction, not the
 * DialogInterface handed to onClick.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final IMChatActivity activity;
    private final ConfirmDialog dialog;

    CancelDialogListener(IMChatActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
