/*
 * Keeps the finish button's clickable state in step with the password field: text that passes
 * ValidationUtils.isPasswordValid makes it clickable, any other text disables it, focuses the
 * field and shows the invalid-password error.
 */
package com.xiaofeng.yowoo.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.ValidationUtils;

/**
 * 密码输入框监听器，准备提交按钮状态
 */
class RegisterStepPasswordWatcher implements TextWatcher
{

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		if (s != null)
		{
			// 若密码合法则激活确定按钮
			if (ValidationUtils.isPasswordValid(s.toString()))
			{
				activity.finishButton.setClickable(true);
			}
			else
			{
				activity.passwordEditText.requestFocus();
				activity.finishButton.setClickable(false);
				activity.passwordEditText.setError(activity.getString(R.string.user_password_unvalid));
			}
		}
		else
		{
			// A null sequence leaves the button clickable, the same as a valid password.
			activity.finishButton.setClickable(true);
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
	

	RegisterStepPasswordWatcher(RegisterStepByStepActivity activity1) {
		activity = activity1;
	}

	final RegisterStepByStepActivity activity;

}
