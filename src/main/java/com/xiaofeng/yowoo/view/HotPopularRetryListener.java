/*
 * Lets the adapter's failure view retry the hot popular list from page 1 through loadData(true),
 * which ignores the call while a page is loading.
 */
package com.xiaofeng.yowoo.view;

import com.xiaofeng.yowoo.widget.WaittingView;

class HotPopularRetryListener implements WaittingView.RetryListener {
    final HotPopularFragment fragment;

    HotPopularRetryListener(HotPopularFragment popularFragment) {
        fragment = popularFragment;
    }
    
	@Override
	public void onRetry() {
		fragment.loadData(true);
	}
}
