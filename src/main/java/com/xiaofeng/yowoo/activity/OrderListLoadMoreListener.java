/*
 * Retry action of the order list's waiting view: it calls refresh on the list so loading starts
 * again.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.widget.WaittingView;

class OrderListLoadMoreListener implements WaittingView.RetryListener {
    final OrderListActivity activity;

    OrderListLoadMoreListener(OrderListActivity orderListActivity) {
        this.activity = orderListActivity;
    }

    @Override
    public void onRetry() {
        this.activity.listView.refresh();
    }
}
