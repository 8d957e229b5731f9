package com.xiaofeng.yowoo.subsys.login;

import android.view.KeyEvent;
import android.view.View;

/**
 * Consumes the delete key while the code input is empty
 */
class EmptyDeleteKeyListener implements View.OnKeyListener {

	final VerificationCodeForm form;

	EmptyDeleteKeyListener(VerificationCodeForm parent) {
		this.form = parent;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Returning true swallows delete while the field is empty. Other keys, and delete on
		// non-empty text, get the default handling.
		return keyCode == KeyEvent.KEYCODE_DEL
				&& form.codeInput.getText().length() == 0;
	}
}
