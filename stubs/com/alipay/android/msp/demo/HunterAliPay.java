package com.alipay.android.msp.demo;

import android.app.Activity;
import android.os.Handler;

import com.xiaofeng.yowoo.entity.vo.OrderInfo;

/**
 * Stand-in for the Alipay payment helper (billing). Alipay is not rebuilt: a payout is never made,
 * so every order answers unpaid (onFail), on the UI thread, unless a test has called setPaid(true).
 */
public class HunterAliPay {

    private static volatile boolean paid;

    private final Activity activity;
    private IPayoutListener payoutListener;

    public HunterAliPay(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: true makes every payout answer paid (onSuccess), false unpaid again. */
    public static void setPaid(boolean paid) {
        HunterAliPay.paid = paid;
    }

    public void setPayoutListener(IPayoutListener payoutListener) {
        this.payoutListener = payoutListener;
    }

    public void startPayout(final OrderInfo order) {
        final IPayoutListener listener = payoutListener;
        if (listener == null) {
            return;
        }
        final boolean success = paid;
        // Like a real payout, the answer comes later, posted to the UI thread.
        new Handler(activity.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    listener.onSuccess(order);
                } else {
                    listener.onFail(order, "：支付宝支付不可用");
                }
            }
        });
    }
}
