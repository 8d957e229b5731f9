/*
 * Operations that the address list adapter and its row listeners call, leaving deletion, editing,
 * refreshing and the checked address to the hosting screen.
 */
package com.xiaofeng.yowoo.subsys.user;

import com.xiaofeng.yowoo.entity.vo.AddressInfo;

import java.util.List;

public interface AddressCallback {

	void editAddress(AddressInfo addr);

	void refresh();

	void uncheckAt(int index);

	boolean hasCheckedAddress();

	void deleteAddress(AddressInfo addr);

	void onAddressChecked(AddressInfo addr);

	void returnAddress(List<AddressInfo> addrs, AddressInfo addr);
	
}
