/*
 * When a ConfirmDialog button is pressed, reads the reason typed into an EditText and passes it to
 * OrderDetailActivity.applyReturn. The dialog is dismissed first, so an empty reason closes it and
 * only shows the order_cancel_reason toast; the user must reopen the dialog to try again.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.widget.ConfirmDialog;

class CancelReasonListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    
        CancelReasonListener(OrderDetailActivity orderDetailActivity,
            ConfirmDialog confirmDialog, EditText editText) {
        this.activity = orderDetailActivity;
                this.dialog = confirmDialog;
                this.reasonInput = editText;
    }
    private final ConfirmDialog dialog;
    private final EditText reasonInput;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String reason;
        dialog.dismiss();
        reason = reasonInput.getText().toString();
        // TextUtils.isEmpty treats only null or zero-length text as missing; whitespace such as "
        // " still counts as a reason.
        if (!TextUtils.isEmpty(reason)) {
        	activity.applyReturn(reason);
        } else {
            Toast.makeText(activity, R.string.order_cancel_reason, Toast.LENGTH_SHORT).show();
        }
    }
}
