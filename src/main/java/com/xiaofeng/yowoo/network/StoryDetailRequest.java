/*
 * Fetches one story's details from story_info_details and decodes them into a StoryDetailBean.
 * Unlike the other single-object requests here, parsing is wrapped so that a failure turns into an
 * onError call rather than an exception. Both paths are skipped when no callback is set.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.StoryDetailBean;

import java.util.Map;

/**
 * 获取新闻详细信息
 */
public class StoryDetailRequest extends BaseNetworkRequest<StoryDetailBean> {

    public StoryDetailRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/story_info_details";
    }

    @Override
    public void onSuccess(String response) {
        // Parsing and onResult both sit inside the try, so an exception from either ends in
        // onError with a fixed parse-error message instead of propagating.
        try {
            StoryDetailBean data = JsonUtils.fromJson(response, StoryDetailBean.class);
            if (callback != null) {
                callback.onResult(data);
            }
        } catch (Exception e) {
            // The stack trace is printed before the error is reported, so the original exception
            // remains visible in the log.
            e.printStackTrace();
            if (callback != null) {
                callback.onError("解析异常");
            }
        }

    }

    @Override
    public void onFailure(int errorCode, String message) {
        // errorCode is dropped; only the server or transport message is passed on.
        if (callback != null) {
            callback.onError(message);
        }
    }
}
