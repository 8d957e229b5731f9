/*
 * Handles the response to setting a default address by moving the chosen address to the front of
 * the shown list and refreshing the adapter. It then dismisses the loading dialog it was given and
 * shows a toast. An error shows the message and also dismisses the dialog.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.entity.vo.AddressInfo;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.List;

class AddressSetDefaultCallback implements ResultCallback {

    final AddressManagerActivity activity;
    private final List         list;
    private final AddressInfo  info;
    private final LoadingDialog dialog;

    AddressSetDefaultCallback(AddressManagerActivity activity, List list, AddressInfo info, LoadingDialog dialog) {
        this.activity = activity;
        this.list = list;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onResult(Object data) {
        onDefaultSuccess((String) data);
    }

    public void onDefaultSuccess(String result) {
        // remove followed by add(0) moves the item to index 0, so [A, B, C] with C chosen becomes
        // [C, A, B]; remove finds the item through AddressInfo's equals.
        list.remove(info);
        list.add(0, info);
        if (activity.addressAdapter != null) {
            activity.addressAdapter.notifyDataSetChanged();
        }
        dialog.dismiss();
        activity.showToastSafely("设置成功");
    }

    @Override
    public void onError(String errorMessage) {
        activity.showToastSafely(errorMessage);
        dialog.dismiss();
    }
}
