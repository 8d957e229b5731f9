/*
 * Payment listener for OrderDetailActivity. Success and failure both close the loading dialog and
 * restart the order list refresh. A failure also shows a short toast with a fixed prefix joined to
 * the failure text from the payment callback.
 */
package com.xiaofeng.yowoo.activity;

import android.widget.Toast;

import com.alipay.android.msp.demo.IPayoutListener;
import com.xiaofeng.yowoo.entity.vo.OrderInfo;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class PayoutListenerAdapter implements IPayoutListener {
    final OrderDetailActivity activity;

    PayoutListenerAdapter(OrderDetailActivity orderDetailActivity,
            LoadingDialog loadingDialog) {
        this.activity = orderDetailActivity;
                this.loadingDialog = loadingDialog;
    }
    
    private final LoadingDialog loadingDialog;

    @Override
    public void onSuccess(OrderInfo orderInfo) {
        loadingDialog.dismiss();
        activity.listView.startRefresh();
    }
    
    @Override
    public void onFail(OrderInfo orderInfo, String str) {
        loadingDialog.dismiss();
        activity.listView.startRefresh();
        // The OrderInfo argument is not read in either path.
        Toast.makeText(this.activity.activityContext, "支付失败" + str, Toast.LENGTH_SHORT).show();
    }
}
