/*
 * Runs when an address delete request returns. It takes the deleted AddressInfo out of the
 * adapter's list, refreshes the list, clears the activity's selectedAddress and shows a success
 * toast; an error is shown as a short toast.
 */
package com.xiaofeng.yowoo.activity;

import android.widget.Toast;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.AddressInfo;
import com.xiaofeng.yowoo.network.ResultCallback;

class AddressDeleteCallback implements ResultCallback {

    final AddressManagerActivity activity;
    private final AddressInfo info;

    AddressDeleteCallback(AddressManagerActivity activity, AddressInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onResult(Object data) {
        onDeleteSuccess((String) data);
    }

    public void onDeleteSuccess(String response) {
        // With a null response or no adapter, the list is left as it is, but the selection is
        // still cleared and the success toast still shown.
        if (response != null && activity.addressAdapter != null) {
            activity.addressAdapter.getAddresses().remove(info);
            activity.addressAdapter.notifyDataSetChanged();
        }
        activity.selectedAddress = null;
        activity.showToastSafely(activity.getString(R.string.delete_success));
    }

    @Override
    public void onError(String errorMessage) {
        Toast.makeText(activity.context, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
