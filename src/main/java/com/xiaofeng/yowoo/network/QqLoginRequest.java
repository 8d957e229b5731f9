/*
 * Sends a QQ login to qqLogin and decodes the reply into a UserLoginInfo for the inherited
 * callback, or forwards the failure message.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;

import java.util.Map;

/**
 * QQ登录
 */
public class QqLoginRequest extends BaseNetworkRequest<UserLoginInfo> {

    public QqLoginRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/qqLogin";
    }

    @Override
    public void onSuccess(String response) {
        // The body is expected to be a single JSON object matching UserLoginInfo.
        UserLoginInfo result = JsonUtils.fromJson(response, UserLoginInfo.class);
        callback.onResult(result);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Only the message reaches the callback; errorCode is not passed on.
        callback.onError(message);
    }
}
