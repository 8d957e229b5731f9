/*
 * Dialog button listener that closes its ConfirmDialog and then calls requestStatusChange on
 * OrderDetailActivity, so the confirming button leads straight into the status request.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class PayoutTriggerListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    private final ConfirmDialog dialog;

    PayoutTriggerListener(OrderDetailActivity orderDetailActivity,
            ConfirmDialog confirmDialog) {
        this.activity = orderDetailActivity;
                this.dialog = confirmDialog;
    }
    
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    	// The dialog goes away before the request starts.
    	dialog.dismiss();
        activity.requestStatusChange();
    }
}
