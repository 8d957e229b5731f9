/*
 * Handles a tap in the city column: records that city as chosen, clears the chosen district and
 * refills the districts with nothing preselected.
 */
package com.xiaofeng.yowoo.widget.address;

import android.view.View;
import android.widget.AdapterView;

import com.xiaofeng.yowoo.entity.vo.SimplePair;

class CityItemClickListener implements AdapterView.OnItemClickListener {

    final AddressListDialog dialog;

    CityItemClickListener(AddressListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> pParent, View pView, int pPosition, long pId) {
        final SimplePair aAddrPair = dialog.cityItems.get(pPosition);
        AddressListDialog.selectedCity = aAddrPair.codeName;
        dialog.cityId = aAddrPair.codeNo;
        AddressListDialog.selectedDistrict = null;
        // pPosition indexes both cityItems and cities, because showCities builds them in the same
        // order.
        dialog.showDistricts("", dialog.cities[pPosition].areaList);
    }
}
