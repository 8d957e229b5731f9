package com.umeng.socialize.sso;

/**
 * Stand-in for an obfuscated SSO handler of the Umeng social SDK ("l", a weibo platform's handler
 * that the share dialog registers).
 */
public class l extends UMSsoHandler {

    public l() {
        super(5659);
    }
}
