/*
 * Cancel button of the delete-address dialog: it closes the dialog and leaves the address list and
 * callback untouched.
 */
package com.xiaofeng.yowoo.subsys.user;

import android.app.AlertDialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final AddressListAdapter adapter;
	private final AlertDialog dialog;
	
	CancelClickListener(AddressListAdapter adapter, AlertDialog alert) {
		this.adapter = adapter;
		dialog = alert;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
