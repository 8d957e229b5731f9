/*
 * Handles the reply to the phone registration request, dismissing the wait dialog first. When the
 * password captured by RegisterPresenter.buildParams is non-empty and valid, it shows a success
 * toast and logs in through presenter.register. A failure shows the server message.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.text.TextUtils;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.ValidationUtils;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class RegisterSmsCallback implements ResultCallback {

    final RegisterPresenter presenter;
    private final LoadingDialog waitDialog;

    RegisterSmsCallback(RegisterPresenter presenter, LoadingDialog waitDialog) {
        this.presenter = presenter;
        this.waitDialog = waitDialog;
    }

	@Override
    public void onResult(Object result) {
		onSuccess((String) result);
    }

	public void onSuccess(String result) {
        this.waitDialog.dismiss();

        // An empty password does nothing further once the dialog has closed. An invalid one only
        // marks the password field, held in phoneInput, with an error.
        if (!TextUtils.isEmpty(presenter.password)) {
            if (!ValidationUtils.isValidPassword(presenter.password)) {
                presenter.phoneInput.setError(presenter.activity.getResources().getString(
                        R.string.user_password_unvalid));
            } else {
                // register
                presenter.activity.showToastSafely(presenter.activity.getResources().getString(
                        R.string.register_success));
                presenter.register(this.presenter.phoneNo, this.presenter.password);
            }
        }
    }

	@Override
    public void onError(String msg) {
        waitDialog.dismiss();
        presenter.activity.showToastSafely(msg);
    }

}
