/*
 * Dialog button listener that confirms receipt from LogisticsActivity. On click it closes the
 * ConfirmDialog and hands the LoadingDialog and the prepared parameter map to confirmReceipt. The
 * map and loading dialog are built by the caller and passed through unchanged, so their contents
 * are decided where this listener is created.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.HashMap;

class ExpressConfirmListener implements DialogInterface.OnClickListener {
    final LogisticsActivity activity;
    
        ExpressConfirmListener(LogisticsActivity logisticsActivity,
            ConfirmDialog confirmDialog, LoadingDialog loadingDialog, HashMap hashMap) {
        this.activity = logisticsActivity;
                this.dialog = confirmDialog;
                this.loadingDialog = loadingDialog;
                this.params = hashMap;
    }
    private final ConfirmDialog dialog;
    private final LoadingDialog loadingDialog;
    private final HashMap params;
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismissing first means the confirmation is gone before the request starts.
        dialog.dismiss();
        activity.confirmReceipt(loadingDialog, params);
    }
}
