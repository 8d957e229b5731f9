/*
 * Fetches the address list from initAddressList and hands the parsed List<SimplePair> to the
 * callback inherited from BaseNetworkRequest. getMethod and getUrl describe the call. onSuccess
 * receives the raw body and onFailure receives an error code and message, and each reports through
 * that callback.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.SimplePair;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 初始化地址列表
 */
public class AddressListRequest extends BaseNetworkRequest<List<SimplePair>> {

    public AddressListRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        // Request-method code 1, the value every request class in this package returns.
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/initAddressList";
    }

    @Override
    public void onSuccess(String response) {
        // The shared token carries the full List<SimplePair> type, which a class literal cannot
        // express after generic erasure.
        Type type = new AddressListTypeToken().getType();
        List<SimplePair> data = JsonUtils.fromJson(response, type);
        callback.onResult(data);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Only the message is forwarded; errorCode is not passed on.
        callback.onError(message);
    }
}
