/*
 * Handles the logout request result: success and error both end by clearing the stored and
 * in-memory login info, and differ only in the line they log.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.common.utils.Logger;
import com.xiaofeng.yowoo.network.ResultCallback;

class LogoutCallback implements ResultCallback {
    final LogoutClickListener parent;

    LogoutCallback(LogoutClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object result) {
        // The result is cast to String, so the task is expected to deliver a String here.
        onLogoutSuccess((String) result);
    }

    @Override
    public void onError(String error) {
        Logger.info("Hunter", "SettingFragment->UserLogoutConn, fail.");
        parent.activity.clearLoginInfo();
    }

    public void onLogoutSuccess(String desc) {
        Logger.info("Hunter", "SettingFragment->UserLogoutConn, success.");
        parent.activity.clearLoginInfo();
    }
}
