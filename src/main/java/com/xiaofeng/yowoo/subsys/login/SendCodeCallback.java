/*
 * Reports the outcome of a send-code request through the form's activity as a toast: the server's
 * error message on failure, or a fixed confirmation text on success, where the result string is
 * not read.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.network.ResultCallback;

class SendCodeCallback implements ResultCallback {

	final SendCodeClickListener parent;

	SendCodeCallback(SendCodeClickListener sendCodeClickListener) {
		this.parent = sendCodeClickListener;
	}

	@Override
	public void onResult(Object result) {
		onSendSuccess((String) result);
	}

	@Override
	public void onError(String errorMsg) {
		parent.form.activity.showToastSafely(errorMsg);
	}
	
	public void onSendSuccess(String result) {
		parent.form.activity.showToastSafely("已发送验证码,请注意查收");
	}
}
