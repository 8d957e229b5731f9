/*
 * Loads one page of transactions from transaction/page as a List<OrderBean> and returns it through
 * the inherited callback.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.entity.vo.OrderBean;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 交易列表
 */
public class OrderPageRequest extends BaseNetworkRequest<List<OrderBean>> {

    public OrderPageRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/transaction/page";
    }

    @Override
    public void onSuccess(String response) {
        // The anonymous TypeToken keeps List<OrderBean> at runtime so Gson creates OrderBean
        // elements.
        Type type = new TypeToken<List<OrderBean>>() {
        }.getType();
        // A new Gson instance parses the body; Gson returns null for an empty body and throws
        // JsonSyntaxException on malformed JSON.
        List<OrderBean> data = new Gson().fromJson(response, type);
        if (callback != null) {
            callback.onResult(data);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Only the message is forwarded to the callback.
        callback.onError(message);
    }
}
