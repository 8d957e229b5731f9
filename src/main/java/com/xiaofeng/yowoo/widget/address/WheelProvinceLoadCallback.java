/*
 * Receives the province tree for a WheelAddressDialog. On the first successful result it fills the
 * province wheel, finds the row of the wanted province and shows that province's cities with the
 * wanted city and district. Its constructor takes the codes in city, district, province order,
 * unlike ProvinceLoadCallback.
 */
package com.xiaofeng.yowoo.widget.address;

import com.xiaofeng.yowoo.adapter.WheelSimplePairAdapter;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.subsys.user.AddrProvincePair;

import java.util.ArrayList;

class WheelProvinceLoadCallback implements ResultCallback<AddrProvincePair[]> {

    final WheelAddressDialog dialog;
    private final String cityCode;
    private final String districtCode;
    private final String provinceCode;

    WheelProvinceLoadCallback(WheelAddressDialog dialog, String cityCode, String districtCode, String provinceCode) {
        this.dialog = dialog;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        this.provinceCode = provinceCode;
    }

    @Override
    public void onResult(final AddrProvincePair[] provincePairs) {
        // The flag is cleared first, so a null or empty result still allows a new load. That early
        // return also leaves ignoreChanges at its current count.
        dialog.loading = false;
        if (provincePairs == null || provincePairs.length <= 0) return;
        dialog.provinces = provincePairs;


        // The province wheel is built only once; later results only replace the provinces array.
        if (dialog.provinceAdapter == null) {
            final int length = provincePairs.length;
            dialog.provinceItems = new ArrayList<>(length);

            for (int i = 0; i < length; i++) {
                dialog.addProvince(i, provincePairs, cityCode, districtCode);
                // The last matching province wins. A null or empty code keeps provinceIndex. A
                // non-numeric code throws NumberFormatException.
                if (provinceCode != null && !provinceCode.isEmpty() && Integer.parseInt(provinceCode) == provincePairs[i].id) {
                    dialog.provinceIndex = i;
                }
            }
            dialog.provinceAdapter = new WheelSimplePairAdapter<>(dialog.context, dialog.provinceItems);
            dialog.provinceWheel.a(dialog.provinceAdapter);
            dialog.provinceWheel.c(dialog.provinceIndex);
            // addProvince has already shown the first province's cities. This call replaces them
            // with the matched province's cities; for example, provinceIndex 3 shows
            // provinces[3].cityList.
            dialog.showCities(cityCode, districtCode, dialog.provinces[dialog.provinceIndex].cityList);
        }
        // the wheels are set up: from now on every change is the user's
        dialog.ignoreChanges = 0;
    }

    @Override
    public void onError(String errorMsg) {
        dialog.loading = false;
    }
}
