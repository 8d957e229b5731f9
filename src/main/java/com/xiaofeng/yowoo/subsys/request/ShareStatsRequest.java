/*
 * Sends the share statistics parameters to the share/stats path under the base URL and passes the
 * raw response text, or the failure message, to the callback when one is set. Without a callback,
 * both outcomes are dropped.
 */
package com.xiaofeng.yowoo.subsys.request;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * 分享统计 {type, channel, newsId}: reports a finished share; the raw response string is passed on.
 */
public class ShareStatsRequest extends BaseNetworkRequest<String> {

    public ShareStatsRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/share/stats";
    }

    @Override
    public void onSuccess(String response) {
        if (callback != null) {
            callback.onResult(response);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Only the message reaches the callback; the error code is not passed on.
        if (callback != null) {
            callback.onError(message);
        }
    }
}
