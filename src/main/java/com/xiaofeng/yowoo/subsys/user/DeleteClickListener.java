/*
 * Delete tap on a row: it opens the adapter's confirmation dialog for this row's address, and
 * nothing is deleted until confirm is pressed.
 */
package com.xiaofeng.yowoo.subsys.user;

import android.view.View;

import com.xiaofeng.yowoo.entity.vo.AddressInfo;

class DeleteClickListener implements View.OnClickListener {
	final AddressListAdapter adapter;
	private final AddressInfo address;
	
	DeleteClickListener(AddressListAdapter adapter, AddressInfo addr) {
		this.adapter = adapter;
		this.address = addr;
	}
	
	@Override
	public void onClick(View v) {
		adapter.showDeleteDialog(address);
	}
}
