/*
 * Negative button of an order detail confirm dialog. It only closes the ConfirmDialog given at
 * construction, so choosing it sends no request and leaves the order as it is.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class OrderDetailDismissListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    private final ConfirmDialog dialog;

    OrderDetailDismissListener(OrderDetailActivity orderDetailActivity, ConfirmDialog confirmDialog) {
        this.activity = orderDetailActivity;
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
