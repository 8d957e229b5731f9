/*
 * Handles the login screen's option clicks by view id: step-by-step registration, password
 * recovery, or a password login. For the first two, when the login intent carries order or contact
 * extras (or, for recovery, the from-main flag), the extras are forwarded and the login screen
 * closes. Otherwise the login screen stays beneath the new screen. Both screens use request code
 * 1.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.R;

class LoginOptionClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginOptionClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent;

		switch (v.getId()) {
		case R.id.indicator_to_sign_in:
			intent = new Intent();
			intent.setClass(activity, RegisterStepByStepActivity.class);

			// All of the login intent's extras are copied, not just the matched ones.
			if ((activity.intent.hasExtra("create_order_casebean") || activity.intent
					.hasExtra("contact_id"))) {
				intent.putExtras(activity.intent);

				activity.startActivityForResult(intent, 1);

				activity.finishWithSlideOut();
			} else {
				activity.startActivityForResult(intent, 1);
			}

			break;
		case R.id.login_forget_password:
			intent = new Intent();
			intent.putExtra("forget_passwd", true);
			intent.setClass(activity, RegisterActivity.class);

			if (activity.intent.hasExtra("from_main_activity")
					|| activity.intent.hasExtra("create_order_casebean")
					|| activity.intent.hasExtra("contact_id")) {
				intent.putExtras(activity.intent);

				activity.startActivityForResult(intent, 1);

				activity.finishWithSlideOut();
			} else {
				activity.startActivityForResult(intent, 1);
			}

			break;
		case R.id.login_action:
			// loginType is set to 0 for this button before login starts, and an earlier
			// third-party attempt no longer counts.
			activity.loginType = 0;
			activity.thirdPartyControl.clearSelection();
			activity.loginPresenter.start();

			break;
		}
	}
}
