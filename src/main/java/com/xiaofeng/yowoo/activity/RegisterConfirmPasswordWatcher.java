/*
 * Flags the confirm-password field once its text grows past 16 characters by focusing it and
 * setting the invalid-password error. At 16 or fewer characters nothing happens here, and this
 * watcher never clears an error already shown.
 */
package com.xiaofeng.yowoo.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.xiaofeng.yowoo.R;

/**
 * 确认密码输入框监听器，超过16位时提示错误
 */
class RegisterConfirmPasswordWatcher implements TextWatcher
{

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		if (s != null)
		{
			if (s.length() > 16)
			{
				activity.confirmEditText.requestFocus();
				activity.confirmEditText.setError(activity.getString(R.string.user_password_unvalid));
			}
		}
	
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void afterTextChanged(Editable s)
	{
	}
	

	RegisterConfirmPasswordWatcher(RegisterActivity activity1) {
		activity = activity1;
	}

	final RegisterActivity activity;

}
