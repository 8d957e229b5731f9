/*
 * Closes the step-by-step register screen with its slide-out on any click, whatever the view id.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 
 * 返回按钮监听器，结束当前Activity
 */
class RegisterStepBackListener implements OnClickListener
{

	@Override
	public void onClick(View v)
	{
    		activity.finishWithSlideOut();
	}

	RegisterStepBackListener(RegisterStepByStepActivity activity) {
		this.activity = activity;
	}

    final RegisterStepByStepActivity activity;

}
