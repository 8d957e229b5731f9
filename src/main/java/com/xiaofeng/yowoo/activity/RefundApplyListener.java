/*
 * On confirm, closes the ConfirmDialog, builds the request parameters from the current order and
 * sends an AgreeReturnRequest. A loading dialog shows meanwhile, and RefundApplyCallback later
 * closes it.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.network.AgreeReturnRequest;
import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.HashMap;

class RefundApplyListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    
        RefundApplyListener(OrderDetailActivity orderDetailActivity,
            ConfirmDialog confirmDialog) {
        this.activity = orderDetailActivity;
                this.dialog = confirmDialog;
    }
    private final ConfirmDialog dialog;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        // activity.order must already be loaded; its transaction ID is the first parameter.
        hashMap.put("transactionID", activity.order.getTransaction_id());
        String str2 = "applicantRole";
        String dev;
        // applicantRole is BUYER when the activity says the user is the buyer, and HUNTER in every
        // other case.
        if (activity.isBuyer()) {
            dev = "BUYER";
        } else {
            dev = "HUNTER";
        }
        hashMap.put(str2, dev);
        LoadingDialog loadingDialog = new LoadingDialog(activity, "");
        // Touching outside cannot close the loading dialog; only the callback dismisses it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        loadingDialog.setMessage(R.string.app_loading);
        new AgreeReturnRequest(activity, hashMap).setCallback(new RefundApplyCallback(this, loadingDialog));
    }
}
