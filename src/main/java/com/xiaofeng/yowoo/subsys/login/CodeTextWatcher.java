package com.xiaofeng.yowoo.subsys.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Watches the SMS code field. Once it holds six digits the form may go on: step 5 enables the
 * submit button of the step-by-step register, step 9 shows the password field of RegisterActivity.
 * The activity must be a LoginView.
 */
class CodeTextWatcher implements TextWatcher {

	final VerificationCodeForm form;

	CodeTextWatcher(VerificationCodeForm parent) {
		this.form = parent;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() == 6 && TextUtils.isDigitsOnly(s)) {
			LoginView view = (LoginView) form.activity;
			view.showStep(LoginView.STEP_5);
			view.showStep(LoginView.STEP_9);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
