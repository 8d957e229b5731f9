/*
 * Connects the order list's pull-to-refresh to OrderDetailActivity.refreshOrder. Load-more events
 * on the list do nothing.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.widget.listview.SFListView;

class OrderListRefreshListener implements SFListView.ListViewScrollListener {
    final OrderDetailActivity activity;
    
        OrderListRefreshListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }
    
    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        activity.refreshOrder();
    }
}
