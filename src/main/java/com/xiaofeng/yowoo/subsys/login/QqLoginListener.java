/*
 * Runs QQ sign-in in two rounds through one listener. onReady starts the SDK login only when the
 * Tencent session is not already valid. The login reply carries openid; it is saved, and a user
 * info request follows that reports back to this same onComplete. That second reply has no openid
 * and is turned into a UserLoginInfo with loginType 1, which is handed to the ThirdPartyLogin
 * callback.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.utils.Logger;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class QqLoginListener implements IUiListener, OnLoginReady {

    private static final String SCOPE_USER_INFO = "get_user_info";
    // qq连接返回Bean
    private String openId, accessToken;
    private Tencent tencent;
    private LoadingDialog progressDialog;
    private ThirdPartyLogin loginCallback;
    private BaseActivity activity;

    private QqLoginListener() {}

    public QqLoginListener(ThirdPartyLogin loginCallback, BaseActivity activity) {
        this();
        this.activity = activity;
        this.loginCallback = loginCallback;
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.activity.getApplicationContext());
        progressDialog = new LoadingDialog(this.activity, "正在登录...");
    }

    @Override
    public void onReady() {
        if (!tencent.isSessionValid()) {
            tencent.login(activity, SCOPE_USER_INFO, this);
        }
    }

    @Override
    public void onError(UiError paramUiError) {
        activity.showToastSafely("获取授权失败");
    }

    @Override
    public void onCancel() {
        activity.showToastSafely("用户取消授权");
    }

    @Override
    public void onComplete(Object paramObject) {
        // A missing key throws JSONException, which is caught and dropped, so no login call is
        // made.
        JSONObject jsonobj = (JSONObject) paramObject;
        try {
            if (jsonobj.has("openid")) {
                // 调用完login后马上调用获取用户资料接口
                progressDialog.show();
                openId = jsonobj.get("openid").toString();
                accessToken = jsonobj.get("access_token").toString();
                requestUserInfo();
                Logger.info("share", "QQ mOpenId = " + openId);
            } else {
                // 获取用户资料成功
                UserLoginInfo info = new UserLoginInfo();
                // A gender equal to the literal 男 gives sex 1; any other value gives 0.
                info.sex = jsonobj.get("gender").equals("男") ? 1 : 0;
                info.headUrl = jsonobj.getString("figureurl_qq_1");
                info.loginType = 1;
                info.openId = openId;
                info.accessToken = accessToken;
                // The nickname is handed over through setOpenId and the figureurl_qq_1 avatar URL
                // through setAccessToken, before login receives the info.
                loginCallback.setOpenId(jsonobj.getString("nickname"));
                loginCallback.setAccessToken(jsonobj.getString("figureurl_qq_1"));
                loginCallback.login(info);
                Logger.info("share", "QQ 信息 " + jsonobj.getString("figureurl"));
                Logger.info("share", "QQ 信息 " + jsonobj.getString("figureurl_qq_1"));
            }
        } catch (JSONException e) {}
    }

    // 获取用户权限资料
    private void requestUserInfo() {
        new UserInfo(activity, tencent.getQQToken()).getUserInfo(this);
        Logger.info("share", "next QQ Access_token");
    }
}
