/*
 * Fetches tag names from userInfo/tagList and delivers them as a plain String array, using
 * TagListTypeToken for the target type. The array or the failure message goes to the inherited
 * callback.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 获取标签列表
 */
public class TagListRequest extends BaseNetworkRequest<String[]> {
    private static final String TAG = "SystemTaglistConn";

    public TagListRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/userInfo/tagList";
    }

    @Override
    public void onSuccess(String response) {
        // The token gives JsonUtils the String[] target, so the body is expected to be a JSON
        // array of strings.
        Type type = new TagListTypeToken().getType();
        String[] data = JsonUtils.fromJson(response, type);
        callback.onResult(data);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Only the message is forwarded; errorCode is dropped.
        callback.onError(message);
    }
}
