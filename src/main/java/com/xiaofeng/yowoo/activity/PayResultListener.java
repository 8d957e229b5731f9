/*
 * Reacts to the payment outcome for CreateOrderActivity. On success it returns RESULT_OK, closes
 * the order screen and opens the order list. On failure it shows the message after a fixed prefix
 * and leaves the screen open.
 */
package com.xiaofeng.yowoo.activity;

import android.app.Activity;
import android.content.Intent;

import com.alipay.android.msp.demo.IPayoutListener;
import com.xiaofeng.yowoo.entity.vo.OrderInfo;

class PayResultListener implements IPayoutListener{

    final CreateOrderActivity activity;
    PayResultListener(CreateOrderActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(OrderInfo order) {
        Intent intent = new Intent();
       
        // setResult is called before finish, so the calling screen receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        intent.setClass(activity, OrderListActivity.class);
               
        activity.startActivity(intent);
    }
    
    @Override
    public void onFail(OrderInfo order, String message) {
        activity.showToastSafely("支付失败" +message);
        
    }

}
