/*
 * Posts the caller's params to /diffTime and passes the reply through as an unparsed string.
 * Turning it into a number is left to the callback.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * 上传时区和客户端时间，返回服务器与客户端的时间差（毫秒）
 */
public class DiffTimeRequest extends BaseNetworkRequest<String> {

    public DiffTimeRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/diffTime";
    }

    @Override
    public void onSuccess(String response) {
        // The reply is forwarded as text; no parsing or range check happens here.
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
