package com.umeng.socialize.sso;

import android.app.Activity;

/**
 * Stand-in for the Umeng social SDK's UMQQSsoHandler (obfuscated "s"; sign-in through the QQ app).
 * j() = addToSocialSDK: the stand-in's sign-in needs no handler, so there is nothing to add it to.
 */
public class s extends UMSsoHandler {

    public s(Activity activity, String appId, String appKey) {
        super(5658);
    }

    public void j() {
    }
}
