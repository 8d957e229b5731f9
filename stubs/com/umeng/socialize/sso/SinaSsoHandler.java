package com.umeng.socialize.sso;

/**
 * Stand-in for the Umeng social SDK's SinaSsoHandler (sign-in through the Sina Weibo app).
 */
public class SinaSsoHandler extends UMSsoHandler {

    public SinaSsoHandler() {
        super(5650);
    }
}
