/*
 * Handles a tap in the district column. It stores the district name, sets the host to loading and
 * reports the province, city and district ids plus the joined address text. The host context must
 * implement AddressSelectListener.
 */
package com.xiaofeng.yowoo.widget.address;

import android.view.View;
import android.widget.AdapterView;

import com.xiaofeng.yowoo.entity.vo.SimplePair;

class DistrictItemClickListener implements AdapterView.OnItemClickListener {

    final AddressListDialog dialog;

    DistrictItemClickListener(AddressListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> pParent, View pView, int pPosition, long pId) {
        AddressListDialog.selectedDistrict = dialog.districtItems.get(pPosition).codeName;
        final AddressSelectListener addressSelectListener = (AddressSelectListener) dialog.context;
        addressSelectListener.setLoading(true);
        // These two city names are blanked, so the text is the province followed directly by the
        // district. The static field stays blank afterwards.
        if (AddressListDialog.selectedCity.equals("市辖区") || AddressListDialog.selectedCity.equals("县")) {
            AddressListDialog.selectedCity = "";
        }
        addressSelectListener.onAddressSelected(
                dialog.provinceId,
                dialog.cityId,
                dialog.districtItems.get(pPosition).codeNo,
                AddressListDialog.selectedProvince
                        + AddressListDialog.selectedCity
                        + AddressListDialog.selectedDistrict);
    }
}
