/*
 * Rejects a transaction via transaction/reject and returns the raw response text, or the failure
 * message, through the inherited callback when one is set.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * 拒绝交易
 */
public class RejectRequest extends BaseNetworkRequest<String> {

    public RejectRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/transaction/reject";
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
