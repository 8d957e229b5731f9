/*
 * Handles the confirm click of the comment dialog. When the text field is non-empty, it shows a
 * progress dialog, fills the given parameter map with the order's transaction id, the comment text
 * and a buyer role, and sends a comment request. That request's callback closes the dialog and
 * refreshes the list.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;
import android.widget.EditText;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.network.CommentRequest;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.HashMap;

class OrderCommentSubmitListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    private final EditText commentInput;
    private final HashMap hashMap;
    private final LoadingDialog progressDialog;

    OrderCommentSubmitListener(OrderDetailActivity orderDetailActivity, EditText editText, LoadingDialog loadingDialog, HashMap hashMap) {
        this.activity = orderDetailActivity;
        this.commentInput = editText;
        this.progressDialog = loadingDialog;
        this.hashMap = hashMap;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An empty comment does nothing: no dialog opens and no request is sent.
        if (this.commentInput.getText().toString().length() > 0) {
            this.progressDialog.show();
            this.progressDialog.setMessage(R.string.commenting);
            // The map passed in is written in place, so these three keys overwrite any earlier
            // values and all other entries are kept.
            this.hashMap.put("transactionID", this.activity.order.getTransaction_id());
            this.hashMap.put("comment", this.commentInput.getText().toString());
            this.hashMap.put("applicantRole", "BUYER");
            new CommentRequest(this.activity, this.hashMap).setCallback(new OrderCommentCallback(this, this.progressDialog));
        }
    }
}
