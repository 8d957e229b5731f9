/*
 * Closes the progress dialog when a comment request ends and reloads the list of the activity
 * reached through the submit listener. Success and error run the same two steps, so the list
 * reloads whatever the outcome.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class OrderCommentCallback implements ResultCallback {
    final OrderCommentSubmitListener commentSubmit;
    private final LoadingDialog progressDialog;

    OrderCommentCallback(OrderCommentSubmitListener orderCommentSubmitListener, LoadingDialog loadingDialog) {
        this.commentSubmit = orderCommentSubmitListener;
        this.progressDialog = loadingDialog;
    }

    @Override
    public void onResult(Object result) {
        // The raw result is cast to String, so a result of any other type throws
        // ClassCastException here.
        onSuccess((String) result);
    }

    public void onSuccess(String result) {
        this.progressDialog.dismiss();
        this.commentSubmit.activity.listView.refresh();
    }

    @Override
    public void onError(String errorMsg) {
        this.progressDialog.dismiss();
        this.commentSubmit.activity.listView.refresh();
    }
}
