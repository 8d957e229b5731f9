package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.aq;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

/**
 * Stand-in for the Umeng social SDK's UMSocialService, by the names the app calls it
 * (a = setShareContent / setShareMedia / postShare, c = getConfig).
 */
public interface UMSocialService {

    void a(String shareContent);

    void a(UMediaObject shareMedia);

    aq c();

    aq getConfig();

    void a(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener);

    void doOauthVerify(Activity activity, SHARE_MEDIA platform,
            SocializeListeners.UMAuthListener listener);

    void getPlatformInfo(Activity activity, SHARE_MEDIA platform,
            SocializeListeners.UMDataListener listener);
}
