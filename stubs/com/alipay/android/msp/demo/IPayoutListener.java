package com.alipay.android.msp.demo;

import com.xiaofeng.yowoo.entity.vo.OrderInfo;

/**
 * Stand-in for the Alipay payment helper's IPayoutListener: the outcome of paying an order, told
 * on the UI thread.
 */
public interface IPayoutListener {

    void onSuccess(OrderInfo order);

    void onFail(OrderInfo order, String message);
}
