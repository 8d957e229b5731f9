/*
 * Finishes the order cancel request. Success dismisses the progress dialog and refreshes the order
 * detail list, while an error shows its text and keeps the list as it is.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class OrderDetailCancelCallback implements ResultCallback {
    final OrderDetailActivity activity;
    private final LoadingDialog progressDialog;

    OrderDetailCancelCallback(OrderDetailActivity orderDetailActivity, LoadingDialog loadingDialog) {
        this.activity = orderDetailActivity;
        this.progressDialog = loadingDialog;
    }

    @Override
    public void onResult(Object result) {
        // The result is cast to String before use, so any other type throws ClassCastException.
        onSuccess((String) result);
    }

    public void onSuccess(String result) {
        this.progressDialog.dismiss();
        this.activity.listView.refresh();
    }

    /**
     * On error the reason shows and the dialog closes, but the list keeps its current content.
     */
    @Override
    public void onError(String errorMsg) {
        this.activity.showToastSafely(errorMsg);
        this.progressDialog.dismiss();
    }
}
