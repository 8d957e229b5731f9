package com.xiaofeng.yowoo.subsys.user;

import android.view.View;

import com.xiaofeng.yowoo.entity.vo.AddressInfo;

/**
 * v is the row container, not the icon. The previous checkedView is hidden before v replaces it.
 */
class SelectItemListener implements View.OnClickListener {

	final AddressListAdapter adapter;
	private final AddressInfo address;
	
	SelectItemListener(AddressListAdapter adapter, AddressInfo address) {
		this.adapter = adapter;
		this.address = address;
	}
	
	@Override
	public void onClick(View v) {
		if (adapter.checkedView != null) {
			adapter.checkedView.setVisibility(View.INVISIBLE);
		}
		adapter.checkedView = v;
		adapter.checkedView.setVisibility(View.VISIBLE);
		adapter.notifyDataSetChanged();
		adapter.callback.onAddressChecked(address);
		adapter.callback.refresh();
	}
}
