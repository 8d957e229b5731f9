/*
 * Loads one page of the activity feed from /notify/list and parses the JSON array into DynamicBean
 * items for the callback. Failures pass only their message on.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.DynamicBean;

import java.util.List;
import java.util.Map;

/**
 * 动态列表（关注的人发布的商品、有物说等）：pageNo, pageSize
 */
public class NotifyListRequest extends BaseNetworkRequest<List<DynamicBean>> {

    public NotifyListRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/notify/list";
    }

    @Override
    public void onSuccess(String response) {
        // The TypeToken subclass gives the parser the List<DynamicBean> element type.
        List<DynamicBean> data = JsonUtils.fromJson(response, new TypeToken<List<DynamicBean>>() {
        }.getType());
        // Parsing runs whether or not a callback exists; only delivery depends on it.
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
