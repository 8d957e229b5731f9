/*
 * Flags the password field once its text grows past 16 characters: a 17-character entry focuses
 * the field and sets the invalid-password error. Shorter text takes no action here, and this
 * watcher never clears an error already shown.
 */
package com.xiaofeng.yowoo.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.xiaofeng.yowoo.R;

/**
 * 密码输入框监听器，超过16位时提示错误
 */
class RegisterPasswordWatcher implements TextWatcher
{

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		if (s != null)
		{
			if (s.length() > 16)
			{
				activity.passwordEditText.requestFocus();
				activity.passwordEditText.setError(activity.getString(R.string.user_password_unvalid));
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
	

	RegisterPasswordWatcher(RegisterActivity activity1) {
		activity = activity1;
	}

	final RegisterActivity activity;

}
