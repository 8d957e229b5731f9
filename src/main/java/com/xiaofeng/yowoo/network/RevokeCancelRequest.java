/*
 * Revokes a cancellation via transaction/revokeCancel, forwarding the unparsed response or the
 * failure message to the inherited callback when one is set.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * 撤销取消
 */
public class RevokeCancelRequest extends BaseNetworkRequest<String> {


    public RevokeCancelRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/transaction/revokeCancel";
    }

    @Override
    public void onSuccess(String response) {
        if (callback != null) {
            // The response string reaches the callback unchanged.
            callback.onResult(response);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Only the message is forwarded; errorCode is unused.
        if (callback != null) {
            callback.onError(message);
        }
    }
}
