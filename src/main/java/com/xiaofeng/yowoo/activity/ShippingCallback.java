/*
 * Result callback for an OrderDetailActivity request that closes the loading dialog and restarts
 * the order list refresh whether the request succeeds or fails. On failure the error text is also
 * shown in a short Toast.
 */
package com.xiaofeng.yowoo.activity;

import android.widget.Toast;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class ShippingCallback implements ResultCallback {
    final OrderDetailActivity activity;
    private final LoadingDialog loadingDialog;

    ShippingCallback(OrderDetailActivity orderDetailActivity,
            LoadingDialog loadingDialog) {
        super();
        this.activity = orderDetailActivity;
        this.loadingDialog = loadingDialog;
    }
    
    @Override
    public void onError(String error) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        this.loadingDialog.dismiss();
        this.activity.listView.startRefresh();
    }

    @Override
    public void onResult(Object result) {
        // The cast requires a String or null result, and the value itself is not read.
        handleResult((String) result);
    }

    public void handleResult(String str) {
        this.loadingDialog.dismiss();
        this.activity.listView.startRefresh();
    }
}
