/*
 * Loads the user's shipping addresses from /useraddr/list. onSuccess turns the JSON array into a
 * List<AddressInfo> with JsonUtils and hands it to the callback; a failure passes on only its
 * message, and the error code is not used.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.AddressInfo;

import java.util.List;
import java.util.Map;

/**
 * 收货地址列表，默认地址在前
 */
public class AddressListTask extends BaseNetworkRequest<List<AddressInfo>> {

    public AddressListTask(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/useraddr/list";
    }

    @Override
    public void onSuccess(String response) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so each
        // array item is built as an AddressInfo.
        List<AddressInfo> addresses = JsonUtils.fromJson(response, new TypeToken<List<AddressInfo>>() {
        }.getType());
        // Parsing runs even when no callback is set; only the hand-off is skipped.
        if (callback != null) {
            callback.onResult(addresses);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }
}
