/*
 * Ends a request started from the order detail screen. On a result or an error it dismisses the
 * given progress dialog and refreshes the activity's list, so the screen reloads whatever the
 * outcome.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class OrderDetailCallback2 implements ResultCallback {
    final OrderDetailActivity activity;
    private final LoadingDialog progressDialog;

    OrderDetailCallback2(OrderDetailActivity orderDetailActivity, LoadingDialog loadingDialog) {
        this.activity = orderDetailActivity;
        this.progressDialog = loadingDialog;
    }

    @Override
    public void onResult(Object result) {
        // The result is cast to String, so any other type throws ClassCastException.
        onSuccess((String) result);
    }

    public void onSuccess(String result) {
        this.progressDialog.dismiss();
        this.activity.listView.refresh();
    }

    @Override
    public void onError(String errorMsg) {
        this.progressDialog.dismiss();
        this.activity.listView.refresh();
    }
}
