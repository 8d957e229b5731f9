/*
 * Callback for the CancelRequest started by RefundRequestListener. It reaches OrderDetailActivity
 * through the parent listener and shares the loading dialog that listener showed.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class RefundResultCallback implements ResultCallback {
    final RefundRequestListener parent;
    RefundResultCallback(RefundRequestListener refundRequestListener,
            LoadingDialog loadingDialog) {
        super();
        this.parent = refundRequestListener;
        this.loadingDialog = loadingDialog;
    }
    private final LoadingDialog loadingDialog;

    @Override
    public void onResult(Object result) {
        // The cast requires a String or null result. Its text is not used, and success only closes
        // the dialog and restarts the list refresh.
        handleResult((String) result);
    }

    public void handleResult(String str) {
        loadingDialog.dismiss();
        parent.activity.listView.startRefresh();
    }

    /**
     * The error text is shown. The dialog closes and the order reloads, exactly as on success.
     */
    @Override
    public void onError(String error) {
        parent.activity.showToastSafely(error);
        loadingDialog.dismiss();
        parent.activity.listView.startRefresh();
    }
    
}
