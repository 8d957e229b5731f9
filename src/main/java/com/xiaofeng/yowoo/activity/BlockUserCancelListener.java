/*
 * Negative-button listener for the block-user ConfirmDialog built by AttachmentItemClickListener;
 * a click dismisses the dialog passed to the constructor and ignores the DialogInterface argument.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class BlockUserCancelListener implements DialogInterface.OnClickListener {
    final AttachmentItemClickListener holder;
    private final ConfirmDialog blockUserDialog;

    BlockUserCancelListener(AttachmentItemClickListener holder, ConfirmDialog blockUserDialog) {
        this.holder = holder;
        this.blockUserDialog = blockUserDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        blockUserDialog.dismiss();
    }
}
