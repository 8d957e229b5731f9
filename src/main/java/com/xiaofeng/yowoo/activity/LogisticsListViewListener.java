/*
 * Pull-to-refresh on the logistics list reloads the logistics data, and load-more does nothing.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.widget.listview.SFListView.ListViewScrollListener;

class LogisticsListViewListener implements ListViewScrollListener {
	final LogisticsActivity activity;

	LogisticsListViewListener(LogisticsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadLogistics();
	}

	@Override
	public void onLoadMore() {	
	}
}
