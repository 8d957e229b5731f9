/*
 * Any click on the attached view calls the activity's cancelLogin.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cancelLogin();
	}
}
