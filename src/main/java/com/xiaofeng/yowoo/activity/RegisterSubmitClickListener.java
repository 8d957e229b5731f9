/*
 * On any click, calls onResume on the register screen's registerHelper; the view id is not
 * checked.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 提交按钮监听
 */
class RegisterSubmitClickListener implements OnClickListener
{

	@Override
	public void onClick(View v)
	{
			activity.registerHelper.onResume();
	}

	RegisterSubmitClickListener(RegisterActivity activity1) {
		activity = activity1;
	}

	final RegisterActivity activity;

}
