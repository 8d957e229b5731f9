package com.xiaofeng.yowoo.network;

import android.net.Uri;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseWeixinRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.WeiXinAccessTokenBean;

import java.util.Map;

/**
 * WeChat OAuth token call (GET, the params go into the query). isRefreshToken false exchanges the
 * "code" of a SendAuth answer (sns/oauth2/access_token); true renews with "refresh_token"
 * (sns/oauth2/refresh_token). WeChat answers errors with HTTP 200 and {errcode, errmsg};
 * WeixinResponseListener sends those to onError.
 */
public class WeiXinAccessTokenTask extends BaseWeixinRequest<WeiXinAccessTokenBean> {

    static final String APP_ID = "YOUR_WECHAT_APP_ID";
    static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    public WeiXinAccessTokenTask(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    /**
     * Where WeChat's open API is: the setting yowoo.weixin, else the app's server, whose stand-in
     * serves it.
     */
    static String openApi() {
        return System.getProperty("yowoo.weixin", ApiConstants.SERVER);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // Runs from the base constructor: only the base's params are set by then.
        if (Boolean.TRUE.equals(params.get("isRefreshToken"))) {
            return openApi() + "/sns/oauth2/refresh_token?appid=" + APP_ID
                    + "&grant_type=refresh_token&refresh_token=" + Uri.encode(String.valueOf(params.get("refresh_token")));
        }
        return openApi() + "/sns/oauth2/access_token?appid=" + APP_ID + "&secret=" + APP_SECRET
                + "&code=" + Uri.encode(String.valueOf(params.get("code"))) + "&grant_type=authorization_code";
    }

    @Override
    public void onSuccess(String data) {
        if (callback != null) {
            callback.onResult(JsonUtils.fromJson(data, WeiXinAccessTokenBean.class));
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        if (callback != null) {
            callback.onError(msg);
        }
    }
}
