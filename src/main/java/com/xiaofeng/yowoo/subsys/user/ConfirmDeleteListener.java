/*
 * Confirm button of the delete dialog: it closes the dialog first, then asks the callback to
 * delete the address. This listener never changes the adapter's list itself.
 */
package com.xiaofeng.yowoo.subsys.user;

import android.app.AlertDialog;
import android.view.View;

import com.xiaofeng.yowoo.entity.vo.AddressInfo;

class ConfirmDeleteListener implements View.OnClickListener {

	final AddressListAdapter adapter;
	private final AlertDialog dialog;
	private final AddressInfo address;
	
	ConfirmDeleteListener(AddressListAdapter adapter, AlertDialog alert, AddressInfo addr) {
		this.adapter = adapter;
		dialog = alert;
		this.address = addr;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		adapter.callback.deleteAddress(address);
	}

}
