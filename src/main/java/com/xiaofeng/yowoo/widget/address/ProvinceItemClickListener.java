/*
 * Handles a tap in the province column. It makes that province the chosen one, clears the city and
 * district names, turns the host's loading state off and rebuilds the city column. The first city
 * of that column then becomes the chosen one and fills the districts.
 */
package com.xiaofeng.yowoo.widget.address;

import android.view.View;
import android.widget.AdapterView;

import com.xiaofeng.yowoo.entity.vo.SimplePair;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {

    final AddressListDialog dialog;

    ProvinceItemClickListener(AddressListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> pParent, View pView, int pPosition, long pId) {
        final SimplePair aAddrPair = dialog.provinceItems.get(pPosition);
        AddressListDialog.selectedProvince = aAddrPair.codeName;
        dialog.provinceId = aAddrPair.codeNo;
        AddressListDialog.selectedCity = null;
        AddressListDialog.selectedDistrict = null;

        final AddressSelectListener addressSelectListener = (AddressSelectListener) dialog.context;
        addressSelectListener.setLoading(false);
        // pPosition indexes provinces, because provinceItems was built from that array in the same
        // order.
        dialog.showCities("", "", dialog.provinces[pPosition].cityList);
    }
}
