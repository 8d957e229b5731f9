/*
 * Calls /initSystem and reads the JSON reply into one UpdateVersionBean for the callback. On
 * failure only the error message is forwarded.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.UpdateVersionBean;

import java.util.Map;

/**
 * 系统初始化：最新版本、图片服务器、标签、区域版本等配置
 */
public class InitSystemTask extends BaseNetworkRequest<UpdateVersionBean> {

    public InitSystemTask(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/initSystem";
    }

    @Override
    public void onSuccess(String response) {
        // The bean is built before the callback check, so a parse error would surface even with no
        // listener.
        UpdateVersionBean bean = JsonUtils.fromJson(response, UpdateVersionBean.class);
        // The same bean object is handed on, not a copy made here.
        if (callback != null) {
            callback.onResult(bean);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }
}
