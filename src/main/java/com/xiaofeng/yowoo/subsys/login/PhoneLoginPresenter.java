/*
 * Checks the phone and password fields when onReady runs and, if both are filled, starts a login
 * with the phone, a double-hashed password and device details. The phone is read through a
 * PhoneNumberChecker that wraps the raw phone field. Errors go to the first field that fails,
 * phone before password, so an empty password is only reported once a phone is present.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.LoginActivity;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.DeviceUtils;
import com.xiaofeng.yowoo.widget.ClearableEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * Phone login Presenters
 */
public class PhoneLoginPresenter implements OnLoginReady {

	private PhoneNumberChecker phoneInput;
	private ClearableEditText passwordInput;
	private String phone;
	private String password;
	private LoginActivity activity;
	private Resources resources;

	public PhoneLoginPresenter(ClearableEditText phoneInput,
			ClearableEditText passwordInput, LoginActivity activity) {
		this.activity = activity;
		this.resources = activity.getResources();
		this.phoneInput = new PhoneNumberChecker(phoneInput, activity);
		this.passwordInput = passwordInput;
	}

	public PhoneNumberChecker getPhoneInput() {
		return phoneInput;
	}

	@Override
	public void onReady() {
		readPhone();
		if (TextUtils.isEmpty(phone)) {
			phoneInput.showError(resources.getString(R.string.phone_empty_hint));
		} else {
			// Surrounding spaces are trimmed, so a password of only spaces counts as empty.
			password = passwordInput.getText().toString().trim();
			if (TextUtils.isEmpty(password)) {
				passwordInput.requestFocus();
				passwordInput.setError(resources.getString(R.string.user_password_empty));
			} else {
				// The password is hashed twice, the second pass running over the output of the
				// first.
				String hashedPassword = CacheKeyUtils.hash(CacheKeyUtils.hash(password));
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("userName", phone);
				params.put("passWord", hashedPassword);
				params.put("appVersion", DeviceUtils.getAppVersion(activity));
				params.put("deviceMark", DeviceUtils.getDeviceMark((Context) activity));
				params.put("deviceName", android.os.Build.MODEL);
				params.put("deviceOs", 0);
				params.put("login_source", 0);
				params.put("deviceVersion", Build.VERSION.RELEASE);

				LoginHandler loginHandler = new LoginHandler();
				loginHandler.login(0, "", "", params, activity);
				// The field is cleared right after the login call is made, whatever its outcome.
				passwordInput.setText("");
			}
		}
	}

	public void readPhone() {
		phone = phoneInput.getPhone();
	}

	/**
	 * Returns the value from the last readPhone call, which is null before the first one.
	 */
	public String getPhone() {
		return phone;
	}
}
