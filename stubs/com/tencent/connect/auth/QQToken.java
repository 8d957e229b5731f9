package com.tencent.connect.auth;

import org.json.JSONObject;

/**
 * Stand-in for the QQ open SDK's QQToken: a signed-in QQ session, holding the profile that QQ
 * answers for it.
 */
public class QQToken {

    private final String openId;
    private final String accessToken;
    private final JSONObject profile;

    public QQToken(String openId, String accessToken, JSONObject profile) {
        this.openId = openId;
        this.accessToken = accessToken;
        this.profile = profile;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public JSONObject getProfile() {
        return profile;
    }
}
