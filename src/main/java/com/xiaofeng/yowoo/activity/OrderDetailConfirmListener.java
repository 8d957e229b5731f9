/*
 * Handles the confirm button of the cancel dialog. It closes that dialog first, then passes the
 * progress dialog and the request parameter map to the activity's submitCancelRequest.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.HashMap;

class OrderDetailConfirmListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    private final ConfirmDialog dialog;
    private final HashMap hashMap;
    private final LoadingDialog progressDialog;

    OrderDetailConfirmListener(OrderDetailActivity orderDetailActivity, ConfirmDialog confirmDialog, LoadingDialog loadingDialog, HashMap hashMap) {
        this.activity = orderDetailActivity;
        this.dialog = confirmDialog;
        this.progressDialog = loadingDialog;
        this.hashMap = hashMap;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The stored ConfirmDialog is closed before submitCancelRequest runs, so it is already
        // gone when the request starts.
        this.dialog.dismiss();
        this.activity.submitCancelRequest(this.progressDialog, this.hashMap);
    }
}
