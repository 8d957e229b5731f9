package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

/**
 * Positive button: requests the contact's user detail by followerId, then dismisses the dialog.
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
        activity.requestUserDetail(activity.contact.followerId);
        this.dialog.dismiss();
    }
}
