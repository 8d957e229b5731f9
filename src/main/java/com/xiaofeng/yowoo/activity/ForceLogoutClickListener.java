/*
 * OK button of the forced-logout message. It resets the shared dialog, finishes MainActivity
 * through the application's registry, then starts a fresh MainActivity followed by LoginActivity.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

class ForceLogoutClickListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    ForceLogoutClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.loadingDialog.dismiss();
        activity.loadingDialog = null;
        activity.app.finishActivity(MainActivity.class.getSimpleName());
        activity.openActivity(MainActivity.class);
        activity.openActivity(LoginActivity.class);
    }
}
