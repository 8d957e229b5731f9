/*
 * On confirm, closes the ConfirmDialog, shows a loading dialog and sends a RevokeCancelRequest for
 * the current order. ReceiptCallback then closes the loading dialog and reloads the list.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.network.RevokeCancelRequest;
import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.HashMap;

class ReceiptConfirmListener implements DialogInterface.OnClickListener {
	final OrderDetailActivity activity;

	private final ConfirmDialog dialog;

	ReceiptConfirmListener(OrderDetailActivity orderDetailActivity,
			ConfirmDialog confirmDialog) {
		this.activity = orderDetailActivity;
		this.dialog = confirmDialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		this.dialog.dismiss();
		final LoadingDialog loadingDialog = new LoadingDialog(this.activity, "");
		// Touching outside cannot close it; ReceiptCallback dismisses it when the request
		// finishes.
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
		loadingDialog.setMessage(R.string.app_loading);
		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		// The parameters are the order's transaction ID and applicantRole, which is BUYER when
		// isBuyer() is true and HUNTER otherwise.
		hashMap.put("transactionID", this.activity.order.getTransaction_id());
		String str = "applicantRole";
		String dev;
		if (this.activity.isBuyer()) {
			dev = "BUYER";
		} else {
			dev = "HUNTER";
		}
		hashMap.put(str, dev);
		// The same loading dialog object is handed to ReceiptCallback, which owns dismissing it.
		new RevokeCancelRequest(activity, hashMap)
				.setCallback(new ReceiptCallback(this, loadingDialog));
	}
}
