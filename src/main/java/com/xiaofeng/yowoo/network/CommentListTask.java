/*
 * Loads one page of comments from /comment/list and converts the JSON array into CommentInfo items
 * before handing them to the callback. Failures forward only the message text, and the numeric
 * error code is discarded.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.CommentInfo;

import java.util.List;
import java.util.Map;

/**
 * 评论列表：newsId, pageNo, pageSize
 */
public class CommentListTask extends BaseNetworkRequest<List<CommentInfo>> {

    public CommentListTask(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/comment/list";
    }

    @Override
    public void onSuccess(String response) {
        // The TypeToken subclass keeps the List<CommentInfo> element type, which a plain class
        // literal could not express.
        List<CommentInfo> data = JsonUtils.fromJson(response, new TypeToken<List<CommentInfo>>() {
        }.getType());
        // The list reaches the callback exactly as parsed, with no filtering or sorting here.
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
