/*
 * Runs a login request while a wait dialog is shown, and handles the request's result as its
 * callback. A non-null user info is stored on the activity, which must implement
 * LoginDataProvider, and then the saved push token, if there is one, is sent in an update task. A
 * null result or an error closes the dialog and shows a toast.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.text.TextUtils;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.network.UpdatePushIdTask;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class LoginHandler implements ResultCallback<UserLoginInfo> {

    private BaseActivity activity;
    private LoadingDialog waitDialog = null;

    public void login(int type, String openId, String token, Map<String, Object> params, BaseActivity aty) {
        activity = aty;
        waitDialog = new LoadingDialog(aty, aty.getResources().getString(R.string.login_wait));
        // Touching outside the dialog does not close it, so it stays up until onResult or onError
        // dismisses it.
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.show();
        // The caller's map is changed in place: type, openId and accessToken are added and
        // overwrite any entries with those keys.
        params.put("type", type);
        params.put("openId", openId);
        params.put("accessToken", token);
        LoginRequest request = new LoginRequest(aty, type);
        request.requestWithParams(params);
        request.setCallback(this);
    }

    @Override
    public void onResult(UserLoginInfo userInfo) {
        waitDialog.dismiss();

        // A null info counts as a failed login and only shows the fixed failure toast.
        if (userInfo == null) {
            activity.showToastSafely("登录失败！");
        } else {
            ((LoginDataProvider) activity).setLoginInfo(userInfo);
            registerPushToken();
        }

    }

    @Override
    public void onError(String message) {
        waitDialog.dismiss();
        activity.showToastSafely(message);
    }

    private void registerPushToken() {
        String token = LoginInfoStore.getPushToken(activity);
        // TextUtils.isEmpty covers both null and empty, so nothing is sent when no push token has
        // been saved.
        if (!TextUtils.isEmpty(token)) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("deviceType", "mi");
            params.put("deviceToken", token);
            new UpdatePushIdTask(activity, params);
        }
    }

}
