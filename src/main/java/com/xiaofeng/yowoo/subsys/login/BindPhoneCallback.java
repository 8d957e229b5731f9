/*
 * Handles the reply to a phone binding request for a RegisterPresenter. The wait dialog is
 * dismissed first in both outcomes. On success it records the bound number as the login user name,
 * shows a toast and closes the screen. On failure it shows the server message and leaves the
 * screen open.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class BindPhoneCallback implements ResultCallback {

    final RegisterPresenter presenter;
    private final LoadingDialog waitDialog;

    BindPhoneCallback(RegisterPresenter presenter, LoadingDialog waitDialog) {
        this.presenter = presenter;
        this.waitDialog = waitDialog;
    }

	@Override
    public void onResult(Object result) {
		onSuccess((String) result);
    }

	public void onSuccess(String result) {
        waitDialog.dismiss();
        // phoneNo is whatever RegisterPresenter.loadPhone stored before the request was built.
        HunterApplication.getLoginInfo().userName = presenter.phoneNo;
        presenter.activity.showToastSafely(presenter.activity.getResources().getString(
                R.string.bound_sucess));
        presenter.activity.finishWithSlideOut();
    }

	@Override
    public void onError(String msg) {
        waitDialog.dismiss();
        presenter.activity.showToastSafely(msg);
    }

}
