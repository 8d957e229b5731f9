/*
 * Finishes a password change request for ModifyPasswordPresenter, dismissing the wait dialog
 * first. Success shows a confirmation toast and closes the screen. Failure shows a fixed failure
 * text, ignoring the server message, and keeps the screen open.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class ModifyPasswordCallback implements ResultCallback {

    final ModifyPasswordPresenter presenter;
    private final LoadingDialog waitDialog;

    ModifyPasswordCallback(ModifyPasswordPresenter presenter, LoadingDialog waitDialog) {
        this.presenter = presenter;
        this.waitDialog = waitDialog;
    }

	@Override
    public void onResult(Object result) {
		onSuccess((String) result);
    }

	public void onSuccess(String result) {
        waitDialog.dismiss();
        presenter.activity.showToastSafely(presenter.resources
                .getString(R.string.modify_password_success));
        presenter.activity.finishWithSlideOut();
    }

	@Override
    public void onError(String msg) {
        waitDialog.dismiss();
        presenter.activity.showToastSafely(presenter.resources
                .getString(R.string.response_error_modify_password_failed));
    }

}
