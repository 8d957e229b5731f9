package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

/**
 * Positive button of the shield dialog: lifts the user's shield of the contact (by followerId),
 * then dismisses the dialog.
 */
class BlockUserConfirmListener implements DialogInterface.OnClickListener {
    final IMChatActivity activity;
    private final ConfirmDialog dialog;

    BlockUserConfirmListener(IMChatActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.unshieldUser(activity.contact.followerId);
        this.dialog.dismiss();
    }
}
