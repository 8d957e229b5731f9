/*
 * Consumes the delete key while the password field is empty, returning true so the event goes no
 * further. Any other key, or delete while text is present, returns false.
 */
package com.xiaofeng.yowoo.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;

/**
 *
 * 密码框为空时拦截删除键
 */
class RegisterStepKeyListener implements OnKeyListener
{

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		boolean result = false;
    	if (keyCode == KeyEvent.KEYCODE_DEL)
    	{
    		if (activity.passwordEditText.getText().length() == 0)
    		{
    			result = true;
    		}
    	}
    	
    	return result;
	}

	RegisterStepKeyListener(RegisterStepByStepActivity activity) {
		this.activity = activity;
	}

    final RegisterStepByStepActivity activity;
	

}
