/*
 * Positive-button listener for the block-user dialog: a click calls shieldUser on the holder's
 * activity with the current contact's followerId, then dismisses the dialog.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class BlockUserPositiveListener implements DialogInterface.OnClickListener {
    final AttachmentItemClickListener holder;
    private final ConfirmDialog blockUserDialog;

    BlockUserPositiveListener(AttachmentItemClickListener holder, ConfirmDialog blockUserDialog) {
        this.holder = holder;
        this.blockUserDialog = blockUserDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // shieldUser runs before the dismiss, so the dialog stays open until that call returns.
        holder.activity.shieldUser(holder.activity.contact.followerId);
        blockUserDialog.dismiss();
    }
}
