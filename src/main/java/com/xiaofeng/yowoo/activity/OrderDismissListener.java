/*
 * Dialog button listener that closes the ConfirmDialog it was constructed with. The
 * DialogInterface and button index given to onClick are ignored, and OrderDetailActivity is not
 * called.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class OrderDismissListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    
        OrderDismissListener(OrderDetailActivity orderDetailActivity,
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
