/*
 * Dialog button listener for OrderDetailActivity whose only action is dismissing the ConfirmDialog
 * passed in. The activity field is held, but the click leaves the activity and its order
 * untouched.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class OrderDialogDismissListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    
        OrderDialogDismissListener(OrderDetailActivity orderDetailActivity,
            ConfirmDialog confirmDialog) {
        this.activity = orderDetailActivity;
                this.dialog = confirmDialog;
    }
    private final ConfirmDialog dialog;
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
