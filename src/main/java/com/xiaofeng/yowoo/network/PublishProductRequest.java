/*
 * Publishes a product through publish_product and passes the raw response text to the callback
 * without parsing.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * 上架产品
 */
public class PublishProductRequest extends BaseNetworkRequest<String> {

    public PublishProductRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/publish_product";
    }

    @Override
    public void onSuccess(String response) {
        // The body is forwarded as-is, leaving any decoding to the callback.
        callback.onResult(response);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // errorCode is dropped; only the message goes on.
        callback.onError(message);
    }
}
