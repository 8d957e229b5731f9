/*
 * Loads one page of the YoYo stories from API_BASE_URL + "/yoyo_home" with the params given at
 * construction. onSuccess parses the JSON array into ShowProductBean items with a new Gson and
 * hands them to the callback; a failure forwards only the message.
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
 * YoYo有物说: one page {pageNo, pageSize} of the official account's stories, sent at once.
 */
public class YoyoHomeTask extends BaseNetworkRequest<List<ShowProductBean>> {

    public YoyoHomeTask(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // This uses the API_BASE_URL constant rather than ApiConstants.getBaseUrl(), unlike most
        // tasks here.
        return ApiConstants.API_BASE_URL + "/yoyo_home";
    }

    @Override
    public void onSuccess(String response) {
        Type type = new TypeToken<List<ShowProductBean>>() {
        }.getType();
        // A fresh Gson with default settings is used, not JsonUtils, so field mapping follows
        // Gson's defaults.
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
