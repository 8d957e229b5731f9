/*
 * Handles the SMS code check before a reset, dismissing the wait dialog first. Success moves on to
 * presenter.resetPassword, which shows its own dialog and sends the reset request. Failure shows
 * the server message.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class VerifyForResetCallback implements ResultCallback {

    final RegisterPresenter presenter;
    private final LoadingDialog waitDialog;

    VerifyForResetCallback(RegisterPresenter presenter, LoadingDialog waitDialog) {
        this.presenter = presenter;
        this.waitDialog = waitDialog;
    }

	@Override
    public void onResult(Object result) {
		onSuccess((String) result);
    }

	public void onSuccess(String result) {
        waitDialog.dismiss();
        presenter.resetPassword();
    }

	@Override
    public void onError(String msg) {
        waitDialog.dismiss();
        presenter.activity.showToastSafely(msg);
    }

}
