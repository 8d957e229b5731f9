/*
 * Dialog button listener for LogisticsActivity that closes the ConfirmDialog handed to its
 * constructor and does nothing else. The click leaves the activity's state unchanged.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final LogisticsActivity activity;
    
        DialogDismissListener(LogisticsActivity logisticsActivity,
            ConfirmDialog confirmDialog) {
        this.activity = logisticsActivity;
                this.dialog = confirmDialog;
    }
    private final ConfirmDialog dialog;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
    }
}
