/*
 * Receives the result of a phone check request and always closes the progress dialog it was given.
 * On success it moves the login view to step 3; on error it shows the message as a toast and moves
 * the view to step 4.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class CheckCallback implements ResultCallback<String> {
    private final LoadingDialog dialog;
    private final PhoneNumberChecker outer;

    CheckCallback(PhoneNumberChecker outer, LoadingDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onResult(String object) {
        // A result always takes the success path.
        onSuccess(object);
    }

    public void onSuccess(String response) {
        dialog.dismiss();
        ((LoginView) outer.loginView).showStep(LoginView.STEP_3);
    }

    @Override
    public void onError(String message) {
        dialog.dismiss();
        outer.loginView.showToastSafely(message);
        ((LoginView) outer.loginView).showStep(LoginView.STEP_4);
    }

}
