/*
 * Holds an activity plus an openId and access token set by callers, and turns a UserLoginInfo into
 * a login call. login builds the request parameters from the user info and the device: app
 * version, device mark, model and OS release. It hands them to a new LoginHandler, which adds
 * type, openId and accessToken itself and shows the wait dialog.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.content.Context;
import android.os.Build;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.utils.DeviceUtils;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;

import java.util.HashMap;
import java.util.Map;

public class ThirdPartyLogin {
    /**
     * Shared user-facing messages for failures in getting credentials, authorization or user info.
     */
    public static final String MSG_CREDENTIAL_FAILED = "获取凭证失败，请重试！";
    public static final String MSG_AUTH_FAILED = "获取授权失败，请重试！";
    public static final String MSG_INFO_FAILED = "获取信息失败，请重试！";

    private String openId;
    private String accessToken;
    private BaseActivity activity;

    private ThirdPartyLogin() {
    }

    public ThirdPartyLogin(BaseActivity activity) {
        this();
        this.activity = activity;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOpenId() {

        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void login(UserLoginInfo userInfo) {
        Map<String, Object> params = new HashMap();
        params.put("openId", userInfo.openId);
        params.put("type", userInfo.loginType);
        params.put("nickName", userInfo.nickName);
        params.put("appVersion", DeviceUtils.getAppVersion(activity));
        params.put("deviceMark", DeviceUtils.getDeviceMark((Context) activity));
        params.put("deviceName", Build.MODEL);
        // deviceOs is a fixed 0 for every login sent from here.
        params.put("deviceOs", 0);
        params.put("deviceVersion", Build.VERSION.RELEASE);

        // Type 2 passes the code from WeiXinLoginController as the token; every other type passes
        // an empty string.
        if (userInfo.loginType == 2) {
            // A fresh handler is made for each call because it keeps the activity and wait dialog
            // of a single login.
            LoginHandler loginHandler = new LoginHandler();
            loginHandler.login(userInfo.loginType, userInfo.openId, WeiXinLoginController.getWechatCode(), params, activity);
        } else {
            LoginHandler loginHandler = new LoginHandler();
            loginHandler.login(userInfo.loginType, userInfo.openId, "", params, activity);
        }
    }
}
