/*
 * Forwards login flow calls to four collaborators. start and getTitle use the phone presenter, and
 * goToStep and activity results go to the share controller. resumeFirst readies the QQ listener,
 * while resumeSecond and finish go to the WeiXin controller.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.content.Intent;

public class LoginController {
    private PhoneLoginPresenter firstStep;
    private ShareLoginController secondStep;
    private QqLoginListener thirdStep;
    private WeiXinLoginController finalStep;

    public LoginController(PhoneLoginPresenter p, ShareLoginController s, QqLoginListener q, WeiXinLoginController w) {
        firstStep = p;
        secondStep = s;
        thirdStep = q;
        finalStep = w;
    }

    public void start() {
        firstStep.onReady();
    }

    public void goToStep(int loginType) {
        // The type is set before onReady, so it is already in place when the share step is
        // readied.
        secondStep.setLoginType(loginType);
        secondStep.onReady();
    }

    public void resumeFirst() {
        thirdStep.onReady();
    }

    public void resumeSecond() {
        finalStep.onReady();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        secondStep.onActivityResult(requestCode, resultCode, data);
    }

    public void finish() {
        finalStep.fetchAccessToken();
    }

    public String getTitle() {
        return firstStep.getPhone();
    }
}
