/*
 * Handles the password reset reply, closing the wait dialog first. Success shows a toast and logs
 * straight in through presenter.register, passing the stored phone number and the new plain
 * password, which register encrypts. Failure shows the server message.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class ResetPasswordCallback implements ResultCallback {

    final RegisterPresenter presenter;
    private final LoadingDialog waitDialog;

    ResetPasswordCallback(RegisterPresenter presenter, LoadingDialog waitDialog) {
        this.presenter = presenter;
        this.waitDialog = waitDialog;
    }

	@Override
    public void onResult(Object result) {
		onSuccess((String) result);
    }

	public void onSuccess(String result) {
        waitDialog.dismiss();
        presenter.activity.showToastSafely(presenter.activity.getResources().getString(
                R.string.reset_success));
        presenter.register(this.presenter.phoneNo, this.presenter.password);
    }

	@Override
    public void onError(String msg) {
        waitDialog.dismiss();
        presenter.activity.showToastSafely(msg);
    }

}
