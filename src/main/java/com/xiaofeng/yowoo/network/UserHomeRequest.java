/*
 * Loads a user's home-page profile from userInfo/home into a UserInfo and returns it, or the
 * failure message, through the inherited callback when one is set.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.UserInfo;

import java.util.Map;

/**
 * 获取用户主页信息
 */
public class UserHomeRequest extends BaseNetworkRequest<UserInfo> {

    public UserHomeRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // Built from the API_BASE_URL field rather than getBaseUrl(), unlike the address and tag
        // requests.
        return ApiConstants.API_BASE_URL + "/userInfo/home";
    }

    @Override
    public void onSuccess(String response) {
        // Parsing runs before the callback check, so the body is decoded even when no callback is
        // set.
        UserInfo data = JsonUtils.fromJson(response, UserInfo.class);
        if (callback != null) {
            callback.onResult(data);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Only the message is passed on; errorCode is unused.
        if (callback != null) {
            callback.onError(message);
        }
    }
}
