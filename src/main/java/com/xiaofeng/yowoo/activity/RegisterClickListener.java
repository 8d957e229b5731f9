/*
 * Runs the register screen's action when register_text_view is tapped, choosing helper calls from
 * the activity's mode flags.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.xiaofeng.yowoo.R;

/**
 * 
 * 注册页控件点击监听器
 */
class RegisterClickListener implements OnClickListener
{

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.register_text_view:
			// Each flag is tested on its own, not as else-if, so if several are set every matching
			// helper call runs, in this order.
			if (activity.startFromLogin)
			{
				activity.registerHelper.onCreate();
			}
			if (activity.isBound)
			{
				activity.registerHelper.onStart();
			}
			if (activity.isForgetPassword)
			{
				activity.registerHelper.onResume();
			}
			if (activity.isModifyPassword)
			{
				activity.modifyPasswordHelper.onDestroy();
			}
			break;
		}
	}

	RegisterClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

    final RegisterActivity activity;
	

}
