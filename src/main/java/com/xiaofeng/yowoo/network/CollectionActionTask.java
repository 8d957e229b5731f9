/*
 * Sends a collect or uncollect action to /collection/action with the caller's params and passes
 * the server's reply on unparsed. Any meaning of the reply is left to the callback.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * 收藏或取消收藏 {newsId, newsType, actionType}; the raw response string is passed on.
 */
public class CollectionActionTask extends BaseNetworkRequest<String> {

    public CollectionActionTask(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/collection/action";
    }

    @Override
    public void onSuccess(String response) {
        // With no callback set, both the reply and any failure message are silently dropped.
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
