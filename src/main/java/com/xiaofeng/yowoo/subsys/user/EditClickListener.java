/*
 * Edit tap on a row: it passes this row's address to the callback's editAddress, and the adapter
 * itself changes nothing.
 */
package com.xiaofeng.yowoo.subsys.user;

import android.view.View;

import com.xiaofeng.yowoo.entity.vo.AddressInfo;

class EditClickListener implements View.OnClickListener {
	final AddressListAdapter adapter;
	private final AddressInfo address;
	
	EditClickListener(AddressListAdapter adapter, AddressInfo address) {
		this.adapter = adapter;
		this.address = address;
	}
	
	@Override
	public void onClick(View v) {
		adapter.callback.editAddress(address);
	}
}
