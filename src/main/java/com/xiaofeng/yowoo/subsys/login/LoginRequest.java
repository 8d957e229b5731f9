/*
 * Network request for a login. A loginType of 0 targets the login path and any other type targets
 * the auth path. A successful response is parsed from JSON into UserLoginInfo before it reaches
 * the callback.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;

import java.util.Map;

public class LoginRequest extends BaseNetworkRequest<UserLoginInfo> {
    /**
     * Stays 0 when the params constructor is used, so that form always targets /user/login.
     */
    private int loginType = 0;

    public LoginRequest(BaseActivity context, int loginType) {
        super(context);
        this.loginType = loginType;
    }

    public LoginRequest(BaseActivity context, Map<String, Object> params) {
        super(context, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        ApiConstants constants = null;
        // Example: type 2 gives the base URL plus /user/auth, and type 0 gives the base URL plus
        // /user/login.
        String url = loginType != 0 ? "/user/auth" : "/user/login";
        return constants.getBaseUrl() + url;
    }

    @Override
    public void onSuccess(String response) {
        UserLoginInfo userInfo = JsonUtils.fromJson(response, UserLoginInfo.class);
        callback.onResult(userInfo);
    }

    @Override
    public void onFailure(int statusCode, String message) {
        // Only the message reaches the callback; the status code is dropped.
        callback.onError(message);
    }

}
