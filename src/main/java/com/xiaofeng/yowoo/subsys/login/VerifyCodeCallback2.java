/*
 * Ends a code verification started by submitCode. Both outcomes close the wait dialog first. An
 * error shows the server message, while success shows a fixed toast and moves the activity, which
 * must implement LoginView, to step 7.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class VerifyCodeCallback2 implements ResultCallback {
	final VerificationCodeForm form;
	private final LoadingDialog dialog;

	VerifyCodeCallback2(VerificationCodeForm parent, LoadingDialog loadingDialog) {
		this.form = parent;
		dialog = loadingDialog;
	}


	@Override
	public void onResult(Object result) {
		onVerifySuccess((String) result);
	}

	@Override
	public void onError(String errorMsg) {
		dialog.dismiss();
		form.activity.showToastSafely( errorMsg);
	}
	public void onVerifySuccess(String result) {
		dialog.dismiss();
		form.activity.showToastSafely( "验证码正确,请输入密码");
		((LoginView)form.activity).showStep(7);
	}
}
