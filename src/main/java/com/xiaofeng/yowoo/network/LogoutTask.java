/*
 * Calls /user/logout with the caller's params and hands the raw reply, or only the failure
 * message, to the callback when one is set.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * 退出登录: the server drops the login token sent in the headers. The reply is a plain string.
 */
public class LogoutTask extends BaseNetworkRequest<String> {

    public LogoutTask(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/user/logout";
    }

    @Override
    public void onSuccess(String result) {
        // Nothing local is cleared here; any sign-out state on the client is up to the callback.
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        if (callback != null) {
            callback.onError(msg);
        }
    }
}
