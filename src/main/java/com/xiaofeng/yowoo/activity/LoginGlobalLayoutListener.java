/*
 * Hides the register entry and the logo while the root view is more than 100 pixels taller than
 * the activity's layout, which the code takes as the soft keyboard being shown. It shows them
 * again otherwise.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.view.ViewTreeObserver;

class LoginGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final LoginActivity activity;

	LoginGlobalLayoutListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		int heightDiff = activity.rootView.getRootView().getHeight() - activity.rootView.getHeight();

		// 判断视图的高度差是否大于输入法弹出的高度
		if (heightDiff > 100) {
			// 输入法弹出
			activity.registerView.setVisibility(View.GONE);
			// INVISIBLE keeps the logo's space in the layout, while the register view uses GONE.
			activity.iconLogo.setVisibility(View.INVISIBLE);
		} else {
			// 输入法隐藏
			activity.registerView.setVisibility(View.VISIBLE);
			activity.iconLogo.setVisibility(View.VISIBLE);
		}
	}
}
