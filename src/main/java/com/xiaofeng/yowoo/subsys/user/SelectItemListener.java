package com.xiaofeng.yowoo.subsys.user;

import android.view.View;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.AddressInfo;

/**
 * v is the row container. The previous checkedView is hidden before the choose icon in v
 * replaces it.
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
		adapter.checkedView = v.findViewById(R.id.addr_choose_iv);
		adapter.checkedView.setVisibility(View.VISIBLE);
		adapter.notifyDataSetChanged();
		adapter.callback.onAddressChecked(address);
		adapter.callback.refresh();
	}
}
