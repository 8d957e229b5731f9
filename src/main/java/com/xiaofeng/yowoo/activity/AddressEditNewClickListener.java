/*
 * Click handler for the new-address screen. Only the province/city/district view reacts, by
 * opening the activity's region picker; clicks from views with any other id do nothing.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

import com.xiaofeng.yowoo.R;

/**
 * AddressEditNewActivity class
 *
 * 地址新建OnClickListener事件
 *
 */
class AddressEditNewClickListener implements View.OnClickListener {

    final AddressEditNewActivity activity;

    AddressEditNewClickListener(AddressEditNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addr_prov_city_district:
                //选择省市区
                activity.showRegionPicker();
                break;

            default:
                break;
        }
    }
}
