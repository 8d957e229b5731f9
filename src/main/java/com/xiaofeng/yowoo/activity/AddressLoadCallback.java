/*
 * Handles the answer to an address lookup for CreateOrderActivity. It closes the loading dialog,
 * then branches on the result. With no address it opens the address editor. With an address it
 * stores and shows it, then either submits the order or refreshes the postage, as chosen by
 * shouldCalculate. An error only closes the dialog and shows the message.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;

import com.xiaofeng.yowoo.entity.vo.AddressInfo;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class AddressLoadCallback implements ResultCallback<AddressInfo>{
    final CreateOrderActivity activity;
    private final LoadingDialog loadingDialog;
    /**
     * True when the lookup was made on the way to paying. Then a missing address reopens the
     * editor on every call, and a found one goes on to submitOrder instead of updatePostage.
     */
    private final boolean shouldCalculate;

    AddressLoadCallback(CreateOrderActivity activity, LoadingDialog loadingDialog, boolean shouldCalculate){
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.shouldCalculate = shouldCalculate;
        
    }
    @Override
    public void onResult(AddressInfo result) {
        // The dialog is dismissed only while the activity is not finishing, so a late answer
        // leaves a closing window's dialog alone.
        if (!activity.isFinishing())
        	loadingDialog.dismiss();

            // no address information, ask for one only once, and again whenever paying needs it
            if (result == null && (!activity.addressPrompted || shouldCalculate)) {
                Intent intent = new Intent();
                intent.setClass(activity, AddressEditNewActivity.class);
                // Request code 11 comes back to the activity's onActivityResult together with the
                // editor's answer.
                activity.startActivityForResult(intent, 11);
                activity.addressPrompted = true;
            } else {

                activity.addressInfo = result;
                activity.showAddress(result);
                if (shouldCalculate) {
                    activity.submitOrder();
                } else {
                    activity.updatePostage();
                }
            }

    }

    @Override
    public void onError(String errorMsg) {
        if (!activity.isFinishing())
        	loadingDialog.dismiss();

        activity.showToastSafely(errorMsg);
    }

}
