/*
 * The host context implements this to receive the loading state and the chosen address.
 */
package com.xiaofeng.yowoo.widget.address;

public interface AddressSelectListener {

	public void setLoading(boolean loading);

    public void onAddressSelected(int provinceId, int cityId, int districtId, String text);
}
