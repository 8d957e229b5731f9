package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng social SDK's SocializeConfig (obfuscated "aq"; the app calls it by both
 * names): holds the SSO handlers of one social service, looked up by their request code.
 */
public class aq {

    private final Map<Integer, UMSsoHandler> ssoHandlers = new HashMap<Integer, UMSsoHandler>();

    /** closeToast: the stand-in shows no toasts of its own. */
    public void o() {
    }

    public void a(UMSsoHandler handler) {
        setSsoHandler(handler);
    }

    public void setSsoHandler(UMSsoHandler handler) {
        ssoHandlers.put(handler.getRequestCode(), handler);
    }

    public UMSsoHandler a(int requestCode) {
        return getSsoHandler(requestCode);
    }

    public UMSsoHandler getSsoHandler(int requestCode) {
        return ssoHandlers.get(requestCode);
    }
}
