/*
 * On any click, calls onCreate on the step screen's loginHelper; the view id is not checked.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 
 * 点击后执行登录
 * 
 */
class RegisterStepClickListener implements OnClickListener
{

	@Override
	public void onClick(View v)
	{
		activity.loginHelper.onCreate();
	}

	RegisterStepClickListener(RegisterStepByStepActivity activity) {
		this.activity = activity;
	}

    final RegisterStepByStepActivity activity;

}
