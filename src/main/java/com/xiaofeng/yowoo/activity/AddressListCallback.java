/*
 * Fills the address manager's list from a loaded List<AddressInfo>. A non-empty result hides the
 * empty view and builds a new AddressListAdapter, which is kept in activity.addressAdapter, where
 * the delete and set-default callbacks use it. If selectedId is set, that address is then
 * selected. A null or empty result, or an error, shows the empty view instead.
 */
package com.xiaofeng.yowoo.activity;

import android.text.TextUtils;
import android.view.View;

import com.xiaofeng.yowoo.entity.vo.AddressInfo;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.subsys.user.AddressListAdapter;

import java.util.List;

class AddressListCallback implements ResultCallback<List<AddressInfo>> {
    final AddressManagerActivity activity;

    AddressListCallback(AddressManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<AddressInfo> result) {
        if (result != null && result.size() > 0) {
            activity.noDataView.setVisibility(View.GONE);
            activity.addressAdapter = new AddressListAdapter(activity.context, activity, result, 0, activity.selectedId);
            activity.listView.setAdapter(activity.addressAdapter);
            if (!TextUtils.isEmpty(activity.selectedId)) {
                activity.selectAddress(activity.selectedId);
            }
        } else {
            // Only the empty view is made visible here; an adapter set by an earlier call is
            // neither replaced nor cleared.
            activity.noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String errorMessage) {
        activity.noDataView.setVisibility(View.VISIBLE);
    }
}
