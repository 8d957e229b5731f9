package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Stand-in for the QQ open SDK's UserInfo: answers the profile of a signed-in session on the main
 * thread, or onError without one.
 */
public class UserInfo {

    private final QQToken token;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.getProfile() == null) {
                    listener.onError(new UiError(-1, "not signed in to QQ", null));
                } else {
                    listener.onComplete(token.getProfile());
                }
            }
        });
    }
}
