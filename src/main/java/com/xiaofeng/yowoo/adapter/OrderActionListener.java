/*
 * Handles a tap on an order row's action text according to the order's status string. A started
 * order becomes an OrderInfo and is paid through HunterAliPay, with PayoutCallback reporting the
 * result. A shipped order opens LogisticsActivity with its express details. A confirmed order
 * opens TradeCommentActivity. Any other status does nothing.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alipay.android.msp.demo.HunterAliPay;
import com.xiaofeng.yowoo.activity.LogisticsActivity;
import com.xiaofeng.yowoo.activity.TradeCommentActivity;
import com.xiaofeng.yowoo.entity.vo.OrderBean;
import com.xiaofeng.yowoo.entity.vo.OrderInfo;

import java.math.BigDecimal;

/**
 * 订单成绩状态的下一步操作点击监听
 */
class OrderActionListener implements View.OnClickListener {
    private final OrderBean order;
    /**
     * Package-visible so that PayoutCallback can reach the adapter's activity.
     */
    final OrderListAdapter adapter;

    OrderActionListener(OrderListAdapter adapter, OrderBean order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        String status = order.getStatus();
        if ("started".equals(status)) {
            OrderInfo info = new OrderInfo();
            info.productId = order.getProduct().getId();
            // parseInt runs outside the try block, so a non-numeric quantity throws
            // NumberFormatException from onClick.
            info.quantity = Integer.parseInt(order.getQuantity());
            info.id = order.getTransaction_id() + order.getUnpay_sequence_no();
            // The price is deposit times quantity, computed in BigDecimal and then narrowed to
            // float; for example, deposit 12.5 and quantity "2" give 25.0.
            info.price = new BigDecimal(order.getDeposit()).multiply(new BigDecimal(order.getQuantity())).floatValue();
            info.subject = order.getProduct().getTitle();

            HunterAliPay pay = new HunterAliPay(adapter.activity);
            pay.setPayoutListener(new PayoutCallback(this));
            // Only the start of the payout is guarded; any exception there is printed and shown as
            // a payment-failed toast.
            try {
                pay.startPayout(info);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(adapter.activity, "支付失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

        } else if ("shipped".equals(status)) {//物流信息
            Intent intent = new Intent(adapter.activity, LogisticsActivity.class);
            intent.putExtra("express_name", order.getExpress_name());
            intent.putExtra("express_no", order.getExpress_no());
            intent.putExtra("order_id",order.getTransaction_id());

            adapter.activity.startActivity(intent);
        } else if ("confirmed".equals(status)) {//评价
            Intent intent = new Intent(adapter.activity, TradeCommentActivity.class);
            intent.putExtra("transaction_id", order.getTransaction_id());
            adapter.activity.startActivity(intent);
        }
    }
}
