/*
 * Maps the list view's pull-to-refresh to queryData(true) and its load-more to queryData(false) on
 * the satisfaction list screen.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.widget.listview.SFListView;

/**
 * 
 * 满意度列表刷新与加载更多监听器
 */
class SatisfactionListRefreshListener implements SFListView.ListViewScrollListener
{

	@Override
	public void onRefresh()
	{
		activity.queryData(true);
	}

	@Override
	public void onLoadMore()
	{
		activity.queryData(false);
	}


	SatisfactionListRefreshListener(SatisfactionListActivity activity) {
		this.activity = activity;
	}

    final SatisfactionListActivity activity;
	
}
