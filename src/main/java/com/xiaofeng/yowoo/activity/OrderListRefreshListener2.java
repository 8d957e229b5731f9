/*
 * Drives paging for the order list. Pull-to-refresh reloads page 1, and load-more asks for
 * currentPage, which OrderListCallback advances to the next page after each result.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.widget.listview.SFListView;

class OrderListRefreshListener2 implements SFListView.ListViewScrollListener {
    final OrderListActivity activity;

    OrderListRefreshListener2(OrderListActivity orderListActivity) {
        this.activity = orderListActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadPage(1);
    }

    @Override
    public void onLoadMore() {
        this.activity.loadPage(this.activity.currentPage);
    }
}
