package com.umeng.socialize.sso;

/**
 * Stand-in for an obfuscated SSO handler of the Umeng social SDK ("q", a weibo platform's handler
 * that the share dialog registers).
 */
public class q extends UMSsoHandler {

    public q() {
        super(5660);
    }
}
