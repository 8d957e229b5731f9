/*
 * Stores 1, 2 or 3 in the control's selectedIndex for the qq, weixin or weibo button. The qq and
 * weibo buttons go to the step with that index, while weixin calls resumeSecond instead. Other
 * views change nothing.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.view.View;

import com.xiaofeng.yowoo.R;

class ThirdPartyClickListener implements View.OnClickListener {

	final ThirdPartyLoginControl control;

	ThirdPartyClickListener(ThirdPartyLoginControl parent) {
		this.control = parent;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.login_with_qq:
				control.selectedIndex = 1;
				control.loginListener.goToStep(control.selectedIndex);
				break;
            case R.id.login_with_weixin:
				control.selectedIndex = 2;
				control.loginListener.resumeSecond();
				break;
            case R.id.login_with_weibo:
				control.selectedIndex = 3;
				control.loginListener.goToStep(control.selectedIndex);
				break;
		}
	}
}
