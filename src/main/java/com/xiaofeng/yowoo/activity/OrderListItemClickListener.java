package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.xiaofeng.yowoo.entity.vo.OrderBean;

/**
 * Opens OrderDetailActivity for the tapped order and passes the order bean as the "order_detail"
 * extra.
 */
class OrderListItemClickListener implements AdapterView.OnItemClickListener {
    final OrderListActivity activity;

    OrderListItemClickListener(OrderListActivity orderListActivity) {
        this.activity = orderListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        // Position 0 is skipped and every other position maps to adapter item position - 1,
        // because the first list row is not an order. For example, tapping position 3 opens
        // adapter item 2. A missing adapter or a null item opens nothing.
        if (!(this.activity.orderAdapter == null || position == 0 || this.activity.orderAdapter.getItem(position - 1) == null)) {
            intent.putExtra("order_detail", (OrderBean) this.activity.orderAdapter.getItem(position - 1));
            intent.setClass(this.activity, OrderDetailActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
