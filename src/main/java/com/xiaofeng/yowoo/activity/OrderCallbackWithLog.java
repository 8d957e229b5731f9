/*
 * Result callback for an OrderDetailActivity request. Both outcomes dismiss the loading dialog and
 * restart the order list refresh, and an error also shows its text through showToastSafely.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class OrderCallbackWithLog implements ResultCallback {
	final OrderDetailActivity activity;

	OrderCallbackWithLog(OrderDetailActivity orderDetailActivity,
			LoadingDialog loadingDialog) {
		super();
		this.activity = orderDetailActivity;
		this.loadingDialog = loadingDialog;
	}

	private final LoadingDialog loadingDialog;

	@Override
	public void onError(String error) {
		this.activity.showToastSafely(error);
		loadingDialog.dismiss();
		this.activity.listView.startRefresh();
	}

	@Override
	public void onResult(Object result) {
		handleResult((String) result);
	}

	/**
	 * The result string is ignored; the list refresh is the only follow-up.
	 */
	public void handleResult(String str) {
		loadingDialog.dismiss();
		this.activity.listView.startRefresh();
	}
}
