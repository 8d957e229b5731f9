/*
 * Result callback for the request sent by ReceiptConfirmListener, reaching the activity through
 * the parent listener. Success and error both close the loading dialog and restart the order list
 * refresh, and an error is also shown in a short Toast.
 */
package com.xiaofeng.yowoo.activity;

import android.widget.Toast;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class ReceiptCallback implements ResultCallback {
	
	final ReceiptConfirmListener parent;
	private final LoadingDialog loadingDialog;

	ReceiptCallback(ReceiptConfirmListener parent, LoadingDialog loadingDialog) {
		super();
		this.parent = parent;
		this.loadingDialog = loadingDialog;
	}

	@Override
	public void onError(String error) {
		Toast.makeText(parent.activity, error, Toast.LENGTH_SHORT).show();
		this.loadingDialog.dismiss();
		parent.activity.listView.startRefresh();
	}

	@Override
	public void onResult(Object result) {
		// The cast requires a String or null result.
		handleResult((String) result);
	}

	public void handleResult(String str) {
		this.loadingDialog.dismiss();
		parent.activity.listView.startRefresh();
	}
}
