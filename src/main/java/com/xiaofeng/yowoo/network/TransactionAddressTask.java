/*
 * Asks /transaction/defaultAddress for the address to use when placing an order. The JSON reply is
 * read into one AddressInfo for the callback; on failure only the message goes on.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.AddressInfo;

import java.util.Map;

/**
 * 下单用的默认收货地址: the user's default address, or null when the user has none.
 */
public class TransactionAddressTask extends BaseNetworkRequest<AddressInfo> {

    public TransactionAddressTask(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/transaction/defaultAddress";
    }

    @Override
    public void onSuccess(String response) {
        if (callback != null) {
            // Parsing is done inside the null check, so without a callback the reply is never
            // parsed.
            callback.onResult(JsonUtils.fromJson(response, AddressInfo.class));
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }
}
