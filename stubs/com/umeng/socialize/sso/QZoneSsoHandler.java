package com.umeng.socialize.sso;

import android.app.Activity;

/**
 * Stand-in for the Umeng social SDK's QZoneSsoHandler (sharing to QZone through the QQ app), with
 * the link the share points at.
 */
public class QZoneSsoHandler extends UMSsoHandler {

    private String targetUrl;

    public QZoneSsoHandler(Activity activity, String appId, String appKey) {
        super(5657);
    }

    /** setTargetUrl */
    public void d(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
