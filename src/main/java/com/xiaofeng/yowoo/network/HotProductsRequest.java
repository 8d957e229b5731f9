/*
 * Fetches hot products from hot_products and parses the body into a List<ShowProductBean> with
 * Gson. The list, or the failure message, goes to the inherited callback when one is set.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 获取热门产品
 */
public class HotProductsRequest extends BaseNetworkRequest<List<ShowProductBean>> {

    public HotProductsRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // Uses the API_BASE_URL field directly rather than getBaseUrl().
        return ApiConstants.API_BASE_URL + "/hot_products";
    }

    @Override
    public void onSuccess(String response) {
        // The anonymous TypeToken keeps List<ShowProductBean> at runtime so Gson builds
        // ShowProductBean elements.
        Type type = new TypeToken<List<ShowProductBean>>() {
        }.getType();
        // A fresh Gson instance is used instead of JsonUtils; Gson returns null for an empty body
        // and throws JsonSyntaxException on malformed JSON, which nothing here catches.
        List<ShowProductBean> data = new Gson().fromJson(response, type);
        if (callback != null) {
            callback.onResult(data);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }
}
