/*
 * Reports the Alipay payout result from OrderActionListener as a short toast, reaching the
 * activity through the listener's adapter.
 */
package com.xiaofeng.yowoo.adapter;

import android.widget.Toast;

import com.alipay.android.msp.demo.IPayoutListener;
import com.xiaofeng.yowoo.entity.vo.OrderInfo;

class PayoutCallback implements IPayoutListener {
    final OrderActionListener action;

    PayoutCallback(OrderActionListener action) {
        this.action = action;
    }

    @Override
    public void onSuccess(OrderInfo info) {
        Toast.makeText(action.adapter.activity, "支付成功正在刷新", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(OrderInfo info, String msg) {
        // The message is appended directly, so a null msg shows as "null".
        Toast.makeText(action.adapter.activity, "支付失败" + msg, Toast.LENGTH_SHORT).show();
    }
}
