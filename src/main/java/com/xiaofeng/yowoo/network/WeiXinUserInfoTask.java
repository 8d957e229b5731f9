/*
 * Builds the WeChat user-info URL from the token and openid held in the base request's params. It
 * then parses the JSON reply into a WeiXinUserInfoBean for the callback. The host comes from
 * WeiXinAccessTokenTask.openApi(), so both WeChat tasks share one setting.
 */
package com.xiaofeng.yowoo.network;

import android.net.Uri;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.http.BaseWeixinRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.WeiXinUserInfoBean;

import java.util.Map;

/**
 * WeChat profile of the signed-in user (GET sns/userinfo with the params access_token and openid).
 * WeChat's {errcode, errmsg} answers go to onError through WeixinResponseListener.
 */
public class WeiXinUserInfoTask extends BaseWeixinRequest<WeiXinUserInfoBean> {

    public WeiXinUserInfoTask(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // Each value is percent-escaped by Uri.encode. A missing key becomes the text "null"
        // through String.valueOf, so the request is still sent, with that literal value.
        return WeiXinAccessTokenTask.openApi() + "/sns/userinfo?access_token="
                + Uri.encode(String.valueOf(params.get("access_token"))) + "&openid="
                + Uri.encode(String.valueOf(params.get("openid")));
    }

    @Override
    public void onSuccess(String data) {
        // Only a successful reply is parsed here; replies carrying errcode are sent to onError
        // before this point.
        if (callback != null) {
            callback.onResult(JsonUtils.fromJson(data, WeiXinUserInfoBean.class));
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        if (callback != null) {
            callback.onError(msg);
        }
    }
}
