/*
 * Cancel button of the logout dialog: dismisses the activity's shared loadingDialog and resets the
 * field, so the next dialog call builds a new one.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    CancelClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.loadingDialog.dismiss();
        activity.loadingDialog = null;
    }
}
