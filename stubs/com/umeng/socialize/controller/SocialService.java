/*
 * Sign-in, profile and share calls answer from the users that tests register in UMServiceFactory,
 * unlike the Umeng SDK, which reaches the platform itself; no platform app or web page is ever
 * opened.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.aq;
import com.umeng.socialize.bean.ar;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.UMediaObject;

import java.util.Map;

/**
 * Stand-in for the Umeng social SDK's service implementation. It answers on the main thread, as
 * the SDK does: for a platform with no signed-in user (see UMServiceFactory.setSignedInUser)
 * sign-in fails and a share ends with a status other than 200 (not sent).
 */
class SocialService implements UMSocialService {

    static final int SUCCESS = 200;
    static final int NOT_SENT = 40000;

    static class User {
        final String openId;
        final String accessToken;
        final Map<String, Object> profile;

        User(String openId, String accessToken, Map<String, Object> profile) {
            this.openId = openId;
            this.accessToken = accessToken;
            this.profile = profile;
        }
    }

    private final aq config = new aq();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String shareContent;
    private UMediaObject shareMedia;

    private static User userOf(SHARE_MEDIA platform) {
        synchronized (UMServiceFactory.class) {
            return UMServiceFactory.signedIn.get(platform);
        }
    }

    @Override
    public void a(String shareContent) {
        this.shareContent = shareContent;
    }

    @Override
    public void a(UMediaObject shareMedia) {
        this.shareMedia = shareMedia;
    }

    @Override
    public aq c() {
        return config;
    }

    @Override
    public aq getConfig() {
        return config;
    }

    /**
     * Share content and media set through a(String) and a(UMediaObject) are never sent in this
     * stub; only whether the platform has a registered user decides the status.
     */
    @Override
    public void a(Context context, final SHARE_MEDIA platform,
            final SocializeListeners.SnsPostListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                listener.onComplete(platform, userOf(platform) != null ? SUCCESS : NOT_SENT, new ar());
            }
        });
    }

    @Override
    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform,
            final SocializeListeners.UMAuthListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                User user = userOf(platform);
                if (user == null) {
                    listener.onError(new SocializeException(platform + " sign-in is not available"), platform);
                    return;
                }
                listener.onStart(platform);
                Bundle value = new Bundle();
                value.putString("openid", user.openId);
                value.putString("access_token", user.accessToken);
                listener.onComplete(value, platform);
            }
        });
    }

    @Override
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform,
            final SocializeListeners.UMDataListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                User user = userOf(platform);
                listener.onStart();
                if (user == null) {
                    listener.onComplete(NOT_SENT, null);
                } else {
                    listener.onComplete(SUCCESS, user.profile);
                }
            }
        });
    }
}
