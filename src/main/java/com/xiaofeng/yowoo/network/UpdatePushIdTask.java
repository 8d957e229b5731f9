package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * Tells the server the push token of this device for the logged-in user: params deviceType ("mi")
 * and deviceToken. Sent without a callback; the reply is a plain string.
 */
public class UpdatePushIdTask extends BaseNetworkRequest<String> {

    public UpdatePushIdTask(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/user/updatePushId";
    }

    @Override
    public void onSuccess(String result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        if (callback != null) {
            callback.onError(msg);
        }
    }
}
