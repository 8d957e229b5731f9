/*
 * Saves a shipping address via useraddr/update and passes the raw response text, or the failure
 * message, to the inherited callback when one is set.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * 保存收货地址
 */
public class UpdateAddressRequest extends BaseNetworkRequest<String> {

    public UpdateAddressRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/useraddr/update";
    }

    @Override
    public void onSuccess(String response) {
        if (callback != null) {
            // The response is forwarded without parsing.
            callback.onResult(response);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // errorCode is dropped; only the message is reported.
        if (callback != null) {
            callback.onError(message);
        }
    }
}
