package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng social SDK's UMServiceFactory: one social service per descriptor. The
 * platforms themselves are not rebuilt: no one is signed in to any of them, so sign-in fails and
 * shares are not sent, until a test signs a user in with setSignedInUser.
 */
public class UMServiceFactory {

    private static final Map<String, UMSocialService> services = new HashMap<String, UMSocialService>();
    static final Map<SHARE_MEDIA, SocialService.User> signedIn =
            new EnumMap<SHARE_MEDIA, SocialService.User>(SHARE_MEDIA.class);

    public static synchronized UMSocialService getUMSocialService(String descriptor) {
        UMSocialService service = services.get(descriptor);
        if (service == null) {
            service = new SocialService();
            services.put(descriptor, service);
        }
        return service;
    }

    /**
     * For tests only: signs a user in to a platform, so that sign-in answers openId and
     * accessToken, getPlatformInfo answers profile (in its iteration order) and shares to it are
     * sent. A null openId signs the platform's user out.
     */
    public static synchronized void setSignedInUser(SHARE_MEDIA platform, String openId,
            String accessToken, Map<String, Object> profile) {
        if (openId == null) {
            signedIn.remove(platform);
        } else {
            signedIn.put(platform, new SocialService.User(openId, accessToken, profile));
        }
    }
}
