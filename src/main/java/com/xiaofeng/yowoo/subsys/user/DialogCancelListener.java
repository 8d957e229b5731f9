/*
 * Runs when the delete dialog is cancelled and dismisses the captured dialog, which is the same
 * dialog showDeleteDialog registered it on.
 */
package com.xiaofeng.yowoo.subsys.user;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
	final AddressListAdapter adapter;
	private final AlertDialog dialog;
	
	DialogCancelListener(AddressListAdapter adapter, AlertDialog alert) {
		this.adapter = adapter;
		dialog = alert;
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
		this.dialog.dismiss();
	}

}
