/*
 * Hides the keyboard first, then closes the search screen with the slide-out transition.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

class LocalSearchRefreshClickListener implements View.OnClickListener {
	final LocalSearchActivity activity;

	LocalSearchRefreshClickListener(LocalSearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.hideKeyboard();
		activity.finishWithSlideOut();
	}
}
