package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ open SDK's Tencent (QQ sign-in). QQ is not rebuilt: with no signed-in user
 * login fails (onError, on the main thread), until a test signs a user in with setSignedInUser;
 * then login answers {"openid", "access_token"} and the session's QQToken lets UserInfo answer the
 * user's profile.
 */
public class Tencent {

    private static QQToken signedInUser;

    private final String appId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private QQToken session;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * For tests only: signs a QQ user in, whose login answers openId and accessToken and whose
     * UserInfo answers profile (nickname, gender, figureurl, figureurl_qq_1 ...). A null openId
     * signs the user out.
     */
    public static synchronized void setSignedInUser(String openId, String accessToken, JSONObject profile) {
        signedInUser = openId == null ? null : new QQToken(openId, accessToken, profile);
    }

    private static synchronized QQToken signedInUser() {
        return signedInUser;
    }

    public boolean isSessionValid() {
        return session != null;
    }

    public void login(Activity activity, String scope, final IUiListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                QQToken user = signedInUser();
                if (user == null) {
                    listener.onError(new UiError(-1, "QQ sign-in is not available", null));
                    return;
                }
                session = user;
                JSONObject response = new JSONObject();
                try {
                    response.put("openid", user.getOpenId());
                    response.put("access_token", user.getAccessToken());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                listener.onComplete(response);
            }
        });
    }

    public QQToken getQQToken() {
        return session;
    }
}
