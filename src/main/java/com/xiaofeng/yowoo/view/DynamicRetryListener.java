/*
 * When the waiting view asks for a retry, DynamicListFragment reloads its dynamics from page 1.
 */
package com.xiaofeng.yowoo.view;

import com.xiaofeng.yowoo.widget.WaittingView;

class DynamicRetryListener implements WaittingView.RetryListener {
	final DynamicListFragment outer;

	DynamicRetryListener(DynamicListFragment fragment){
		this.outer = fragment;
	}

	@Override
	public void onRetry() {
		outer.loadDynamics(true);
	}
}
