/*
 * Connects the list's scroll gestures to the account screen. Pull-to-refresh reloads the balance,
 * and loading more fetches further trades.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.widget.listview.SFListView.ListViewScrollListener;

class AccountManagerListViewListener implements ListViewScrollListener {
	final AccountManagerActivity activity;

	AccountManagerListViewListener(AccountManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.loadBalance();
	}

	@Override
	public void onLoadMore() {
		activity.loadTrades();
	}
}
