/*
 * Retry from the waiting view reloads the logistics data, the same call that pull-to-refresh
 * makes.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.widget.WaittingView.RetryListener;

class LogisticsWaittingListener implements RetryListener {
	final LogisticsActivity activity;

	LogisticsWaittingListener(LogisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRetry() {
		activity.loadLogistics();
	}
}
