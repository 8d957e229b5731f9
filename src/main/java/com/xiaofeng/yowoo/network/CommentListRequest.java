/*
 * Loads comment entries from comment/list as SatisfactionBean objects, using CommentListTypeToken
 * for the generic list type. The inherited callback receives either the parsed list or the failure
 * message.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.SatisfactionBean;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class CommentListRequest extends BaseNetworkRequest<List<SatisfactionBean>> {


    public CommentListRequest(BaseActivity activity, Map<String, Object> params) {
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
        // The token supplies List<SatisfactionBean> so that each JSON element becomes a
        // SatisfactionBean.
        Type type = new CommentListTypeToken().getType();
        List<SatisfactionBean> data = JsonUtils.fromJson(response, type);
        callback.onResult(data);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // errorCode is discarded; only the message is passed on.
        callback.onError(message);
    }
}
