/*
 * Confirms a purchase at transaction/purchased; the unparsed response text, or the failure
 * message, goes to the inherited callback, and each is skipped when none is set.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * 确认购买
 */
public class PurchasedRequest extends BaseNetworkRequest<String> {

    public PurchasedRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/transaction/purchased";
    }

    @Override
    public void onSuccess(String response) {
        if (callback != null) {
            // The response string is passed through unchanged.
            callback.onResult(response);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // errorCode is dropped; the callback gets only the message.
        if (callback != null) {
            callback.onError(message);
        }
    }
}
