/*
 * Publishes a story through publish_story and hands the unparsed response string to the inherited
 * callback.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * 上架新闻
 */
public class PublishStoryRequest extends BaseNetworkRequest<String> {

    public PublishStoryRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/publish_story";
    }

    @Override
    public void onSuccess(String response) {
        // No parsing: the callback receives the exact response text.
        callback.onResult(response);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Only the message is forwarded; errorCode is unused.
        callback.onError(message);
    }
}
