/*
 * Result callback for an OrderDetailActivity request that closes the loading dialog and restarts
 * the order list refresh on both success and error. Errors are also shown in a short Toast built
 * directly from the message.
 */
package com.xiaofeng.yowoo.activity;

import android.widget.Toast;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class OrderCallbackWithToast implements ResultCallback {
    final OrderDetailActivity activity;

    OrderCallbackWithToast(OrderDetailActivity orderDetailActivity,
            LoadingDialog loadingDialog) {
        super();
        this.activity = orderDetailActivity;
        this.loadingDialog = loadingDialog;
    }
    private final LoadingDialog loadingDialog;

    @Override
    public void onError(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        loadingDialog.dismiss();
        activity.listView.startRefresh();
    }

    @Override
    public void onResult(Object o) {
        // The cast requires the result to be a String or null; the value is then ignored.
        handleResult((String) o);
    }

    public void handleResult(String str) {
        loadingDialog.dismiss();
        activity.listView.startRefresh();
    }
}
