/*
 * Result callback for the AgreeReturnRequest started by RefundApplyListener. It reaches the
 * activity through the parent listener and shares the loading dialog that listener showed.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class RefundApplyCallback implements ResultCallback {
	final RefundApplyListener parent;
    private final LoadingDialog loadingDialog;

    RefundApplyCallback(RefundApplyListener refundApplyListener,
            LoadingDialog loadingDialog) {
        super();
        this.parent = refundApplyListener;
        this.loadingDialog = loadingDialog;
    }

    /**
     * The error text is shown. Success and error both close the dialog and reload the order.
     */
    @Override
    public void onError(String error) {
        parent.activity.showToastSafely(error);
        loadingDialog.dismiss();
        parent.activity.listView.startRefresh();
    }

    @Override
    public void onResult(Object result) {
        // The cast requires a String or null result. The string is then ignored, and only the
        // dialog and list are touched.
        handleResult((String) result);
    }

    public void handleResult(String str) {
        loadingDialog.dismiss();
        parent.activity.listView.startRefresh();
    }
}
