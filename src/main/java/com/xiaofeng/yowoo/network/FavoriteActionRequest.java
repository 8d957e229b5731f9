/*
 * Sends a like or unlike action to /favorite/action with the caller's params. The raw reply
 * string, or on failure the message, is handed to the callback when one is set.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * 点赞或取消点赞 {newsId, newsType, actionType}; the raw response string is passed on.
 */
public class FavoriteActionRequest extends BaseNetworkRequest<String> {

    public FavoriteActionRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/favorite/action";
    }

    @Override
    public void onSuccess(String response) {
        // The reply is forwarded unparsed, so the callback alone reads any result.
        if (callback != null) {
            callback.onResult(response);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }
}
