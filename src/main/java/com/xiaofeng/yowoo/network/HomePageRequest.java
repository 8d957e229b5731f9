/*
 * Loads home-page data from new_home_page into a HomeBean and passes it, or the failure message,
 * to the inherited callback.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.HomeBean;

import java.util.Map;

/**
 * 获取首页数据
 */
public class HomePageRequest extends BaseNetworkRequest<HomeBean> {

    public HomePageRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // Builds from the ApiConstants.API_BASE_URL field, while several other requests here call
        // ApiConstants.getBaseUrl().
        return ApiConstants.API_BASE_URL + "/new_home_page";
    }

    @Override
    public void onSuccess(String response) {
        // Parsing runs before the callback check, so the body is decoded even when no callback is
        // set.
        HomeBean data = JsonUtils.fromJson(response, HomeBean.class);
        if (callback != null) {
            callback.onResult(data);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // errorCode is dropped; the callback sees only the message.
        if (callback != null) {
            callback.onError(message);
        }
    }
}
