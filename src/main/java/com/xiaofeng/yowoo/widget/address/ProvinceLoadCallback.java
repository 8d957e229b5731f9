/*
 * Receives the province tree from the address request and, while provinceAdapter is still null,
 * builds the province column of an AddressListDialog. It preselects the province, city and
 * district whose id strings were passed in. addProvince adds each row and defaults to the first
 * province; a matching province then overrides that default.
 */
package com.xiaofeng.yowoo.widget.address;

import android.text.TextUtils;

import com.xiaofeng.yowoo.adapter.SimplePairAdapter;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.subsys.user.AddrProvincePair;

import java.util.ArrayList;

class ProvinceLoadCallback implements ResultCallback<AddrProvincePair[]> {

    final AddressListDialog dialog;
    private final String provinceCode;
    private final String cityCode;
    private final String districtCode;

    ProvinceLoadCallback(AddressListDialog dialog, String provinceCode, String cityCode, String districtCode) {
        this.dialog = dialog;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
    }

    @Override
    public void onResult(final AddrProvincePair[] provincePairs) {
        // The flag is cleared first, so a null or empty result still allows a new loadProvinces
        // call.
        dialog.loading = false;
        if (provincePairs == null || provincePairs.length <= 0) return;
        // Later results only replace the provinces array, because the province column is built
        // only once.
        dialog.provinces = provincePairs;


        if (dialog.provinceAdapter == null) {
            final int length = provincePairs.length;
            dialog.provinceItems = new ArrayList<>(length);

            String itemsIndex = "";
            for (int i = 0; i < length; i++) {
                dialog.addProvince(i, provincePairs);
                // The first matching province wins: it becomes the chosen province, and its cities
                // are shown with the preselected city and district. A null or empty code skips
                // matching. A non-numeric code throws NumberFormatException.
                if (TextUtils.isEmpty(itemsIndex)
                        && !TextUtils.isEmpty(provinceCode)
                        && Integer.parseInt(provinceCode) == provincePairs[i].id) {
                    itemsIndex = i + "";
                    AddressListDialog.selectedProvince = provincePairs[i].name;
                    dialog.provinceId = provincePairs[i].id;
                    dialog.showCities(cityCode, districtCode, dialog.provinces[i].cityList);
                }
            }
            dialog.provinceAdapter = new SimplePairAdapter<>(dialog.context, dialog.provinceItems);
            dialog.provinceList.setAdapter(dialog.provinceAdapter);
            // Selects the matched row, for example row 4 when the wanted province sits at row 4,
            // or row 0 when nothing matched.
            dialog.provinceList.setSelection(TextUtils.isEmpty(itemsIndex) ? 0 : Integer.parseInt(itemsIndex));
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Only the pending flag is reset; the lists stay as they were.
        dialog.loading = false;
    }
}
