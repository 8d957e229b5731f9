/*
 * Loads the cities of one province from /initCityList. The JSON reply is parsed into a
 * List<SimplePair> for the callback, and on failure only the message is forwarded.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.SimplePair;

import java.util.List;
import java.util.Map;

/**
 * 省份下的城市列表，参数 provinceCode
 */
public class ReceiptCityListTask extends BaseNetworkRequest<List<SimplePair>> {

    public ReceiptCityListTask(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // The path is /initCityList, whatever the class name suggests.
        return ApiConstants.getBaseUrl() + "/initCityList";
    }

    @Override
    public void onSuccess(String response) {
        // The element type comes from AddressListTypeToken; the result is assigned to
        // List<SimplePair> and handed on as it is.
        List<SimplePair> cities = JsonUtils.fromJson(response, new AddressListTypeToken().getType());
        if (callback != null) {
            callback.onResult(cities);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }
}
