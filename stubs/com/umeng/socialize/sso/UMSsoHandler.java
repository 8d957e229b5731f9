package com.umeng.socialize.sso;

import android.content.Intent;

/**
 * Stand-in for the Umeng social SDK's UMSsoHandler: signs in through a platform's own app, which
 * answers in onActivityResult under the handler's request code. The stand-in never opens a
 * platform app, so no answer ever waits for authorizeCallBack.
 */
public abstract class UMSsoHandler {

    private final int requestCode;

    protected UMSsoHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
