package com.xiaofeng.yowoo.subsys.user;

import android.view.View;

import com.xiaofeng.yowoo.entity.vo.AddressInfo;

/**
 * Toggles address.isDefault between 0 and 1. When checking, an already checked entry at index 0 is
 * cleared first. refresh runs in both cases.
 */
class DefaultCheckListener implements View.OnClickListener {
	final AddressListAdapter adapter;
	private final AddressInfo address;
	
	DefaultCheckListener(AddressListAdapter adapter, AddressInfo address) {
		this.adapter = adapter;
		this.address = address;
	}
	
	@Override
	public void onClick(View v) {

		if (address.isDefault == 0) {
			if (adapter.callback.hasCheckedAddress()) {
				adapter.callback.uncheckAt(0);
			}
			address.isDefault = 1;
			adapter.callback.onAddressChecked(address);
		} else {
			address.isDefault = 0;
		}
		adapter.callback.refresh();
	}	
	
}
