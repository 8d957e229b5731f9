package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class OrderCreateCallback implements ResultCallback{
    final CreateOrderActivity activity;
    private final LoadingDialog loadingDialog;
    
    OrderCreateCallback(CreateOrderActivity activity, LoadingDialog loadingDialog){
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        
    }

    @Override
    public void onResult(Object result) {
        onOrderCreated((String)result);
    }
    public void onOrderCreated(String orderResult) {
        // The dialog is dismissed only while the activity is not finishing.
        if (!activity.isFinishing())
        	loadingDialog.dismiss();

        // The answer is the postage; it is kept for the order and enables paying. parseInt needs
        // the quantity field to hold a number.
        activity.postageLoaded = true;
        activity.postage = orderResult;

        activity.onPostageResult(Integer.parseInt(activity.quantityEdit.getText()
                .toString()), orderResult);
    }

    @Override
    public void onError(String errorMsg) {
        if (!activity.isFinishing())
        	loadingDialog.dismiss();

        activity.showToastSafely(errorMsg);
    }

}
