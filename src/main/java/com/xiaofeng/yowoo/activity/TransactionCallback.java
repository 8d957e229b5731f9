/*
 * Receives the transaction created for an order. On success it closes the loading dialog, stores
 * the transaction on CreateOrderActivity, clears submitting and starts payment with the quantity
 * given at construction. On error it closes the dialog, clears submitting and shows the message.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.entity.vo.TranscationBean;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class TransactionCallback implements ResultCallback<TranscationBean>{
    final CreateOrderActivity activity;
    private final LoadingDialog loadingDialog;
    private final int quantity;
    TransactionCallback(CreateOrderActivity activity,LoadingDialog loadingDialog,int quantity){
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.quantity = quantity;
        
    }
    @Override
    public void onResult(TranscationBean result) {
        if (!activity.isFinishing())
        	loadingDialog.dismiss();

        activity.transactionBean = result;
        // submitting is cleared on both paths, so another payment can be started. startPayment uses
        // the quantity captured when the request was made.
        activity.submitting = false;

        activity.startPayment(quantity);
    }

    @Override
    public void onError(String errorMsg) {
        // As in onResult, the dialog is not touched once the activity is finishing.
        if (!activity.isFinishing())
        	loadingDialog.dismiss();
        activity.submitting = false;
        activity.showToastSafely(errorMsg);
    }

}
