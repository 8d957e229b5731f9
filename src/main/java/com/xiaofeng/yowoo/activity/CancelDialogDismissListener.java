/*
 * Dialog button listener for OrderDetailActivity that only closes the ConfirmDialog. The held
 * activity reference is not used in onClick.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class CancelDialogDismissListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    private final ConfirmDialog dialog;

    CancelDialogDismissListener(OrderDetailActivity orderDetailActivity,
            ConfirmDialog confirmDialog) {
        this.activity = orderDetailActivity;
                this.dialog = confirmDialog;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Closes the dialog it was built with, not the DialogInterface passed in.
        dialog.dismiss();
    }
}
