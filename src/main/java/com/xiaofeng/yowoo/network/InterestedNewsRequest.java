/*
 * Fetches news of interest from interested_news and parses the items into ShowProductBean, the
 * same type the product lists use. The parsed list, or the failure message, reaches the inherited
 * callback when one is set.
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
 * 获取感兴趣的新闻
 */
public class InterestedNewsRequest extends BaseNetworkRequest<List<ShowProductBean>> {

    public InterestedNewsRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // Uses the API_BASE_URL field rather than getBaseUrl().
        return ApiConstants.API_BASE_URL + "/interested_news";
    }

    @Override
    public void onSuccess(String response) {
        // The anonymous TypeToken preserves the element type, so each news item is built as
        // ShowProductBean.
        Type type = new TypeToken<List<ShowProductBean>>() {
        }.getType();
        // Gson yields null for an empty body and throws JsonSyntaxException on malformed JSON;
        // neither case is caught here.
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
