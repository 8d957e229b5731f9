/*
 * Result callback for the receipt confirmation sent from LogisticsActivity. Success closes the
 * loading dialog and calls onReceiptConfirmed; the result string itself is ignored.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class LoadingDismissCallback implements ResultCallback {
    final LogisticsActivity activity;
    
        LoadingDismissCallback(LogisticsActivity logisticsActivity,
            LoadingDialog loadingDialog) {
        this.activity = logisticsActivity;
                this.loadingDialog = loadingDialog;
    }
    private final LoadingDialog loadingDialog;
    @Override
    public void onResult(Object result) {
        // The cast requires the result to be a String or null.
        finishLoading((String) result);
    }

    public void finishLoading(String str) {
        // The dialog closes before onReceiptConfirmed runs, so the activity's follow-up starts
        // with it already off screen.
        loadingDialog.dismiss();
        activity.onReceiptConfirmed();
    }

    @Override
    public void onError(String error) {
        // On error the reason shows and the dialog closes; onReceiptConfirmed is not called.
        activity.showToastSafely(error);
        loadingDialog.dismiss();
    }
}
