/*
 * OK button of the logout dialog.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.network.LogoutTask;

import java.util.HashMap;

class LogoutClickListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    LogoutClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The request carries an empty parameter map. Its callback clears login info again when it
        // runs, but the local logout and the jump to login below happen immediately, without
        // waiting for it.
        new LogoutTask(activity, params).setCallback(new LogoutCallback(this));
        activity.loadingDialog.dismiss();
        activity.loadingDialog = null;

        activity.logoutUser();
        activity.gotoLogin();
    }
}
