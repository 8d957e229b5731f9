/*
 * Tap on a row's set-as-default label: it gives returnAddress the whole list together with the
 * chosen address, then reports that address through onAddressChecked.
 */
package com.xiaofeng.yowoo.subsys.user;

import android.view.View;

import com.xiaofeng.yowoo.entity.vo.AddressInfo;

class ChooseAddressListener implements View.OnClickListener {
	final AddressListAdapter adapter;
	private final AddressInfo address;
	
	ChooseAddressListener(AddressListAdapter adapter, AddressInfo address) {
		this.adapter = adapter;
		this.address = address;
	}
	
	@Override
	public void onClick(View v) {
		adapter.callback.returnAddress(adapter.addresses, address);
		adapter.callback.onAddressChecked(address);
	}
}
