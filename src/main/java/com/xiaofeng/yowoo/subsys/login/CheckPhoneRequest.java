/*
 * Network request that sends phone-check parameters to the base URL plus the check path. The raw
 * response string goes to the callback's onResult, and a failure passes only its message to
 * onError, dropping the status code. The callback is cast to a string result callback.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.Map;

public class CheckPhoneRequest extends BaseNetworkRequest<String> {

    public CheckPhoneRequest(BaseActivity context) {
        super(context);
    }

    public CheckPhoneRequest(BaseActivity context, Map<String, Object> params) {
        super(context, params);
    }

    @Override
    public int getMethod() {
        // 1 is the request method code this request reports to its base class.
        return 1;
    }

    @Override
    public String getUrl() {
        ApiConstants constants = null;
        return constants.getBaseUrl() + "/user/checkCellPhoneNo";
    }

    @Override
    public void onSuccess(String response) {
        ((ResultCallback<String>) callback).onResult(response);
    }

    @Override
    public void onFailure(int statusCode, String message) {
        ((ResultCallback<String>) callback).onError(message);
    }
}
