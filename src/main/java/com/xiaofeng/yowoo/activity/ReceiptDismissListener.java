/*
 * Dialog button listener for OrderDetailActivity that only dismisses the ConfirmDialog it holds.
 * No request is sent and the order list is not refreshed.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class ReceiptDismissListener implements DialogInterface.OnClickListener {
	final OrderDetailActivity activity;

	private final ConfirmDialog dialog;

	ReceiptDismissListener(OrderDetailActivity orderDetailActivity,
			ConfirmDialog confirmDialog) {
		this.activity = orderDetailActivity;
		this.dialog = confirmDialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		this.dialog.dismiss();
	}
}
