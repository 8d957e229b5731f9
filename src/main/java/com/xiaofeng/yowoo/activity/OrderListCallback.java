/*
 * Receives one page of orders for the order list screen and merges it into OrderListActivity's
 * shared adapter, page counter and load state. pageType 1 means a first-page reload: the adapter
 * is created on first use, all orders are replaced, and currentPage is set to 2, the next page to
 * ask for. Any other pageType appends. Both outcomes clear the loading flag and end the list's
 * load state.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.adapter.OrderListAdapter;
import com.xiaofeng.yowoo.entity.vo.OrderBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

class OrderListCallback implements ResultCallback<List<OrderBean>> {
    final OrderListActivity activity;
    private final int pageType;

    OrderListCallback(OrderListActivity orderListActivity, int i) {
        this.activity = orderListActivity;
        this.pageType = i;
    }

    @Override
    public void onResult(List<OrderBean> result) {
        if (this.pageType == 1) {
            if (this.activity.orderAdapter == null) {
                this.activity.orderAdapter = new OrderListAdapter(this.activity, new ArrayList<>());
                this.activity.listView.setAdapter(this.activity.orderAdapter);
            }
            this.activity.orderAdapter.replaceOrders(result);
            this.activity.currentPage = 2;
        } else {
            // Later pages rely on orderAdapter having been set by an earlier page-1 result. A null
            // result appends nothing, yet currentPage still grows, for example from 3 to 4.
            if (result != null) {
                this.activity.orderAdapter.appendOrders(result);
            }
            OrderListActivity orderListActivity4 = this.activity;
            orderListActivity4.currentPage = orderListActivity4.currentPage + 1;
        }
        if (result == null || result.size() == 0) {
            this.activity.listView.setHasMore(false);
        } else {
            this.activity.listView.setHasMore(true);
        }
        this.activity.orderAdapter.notifyDataSetChanged();
        this.activity.loading = false;
        this.activity.listView.finishLoad();
        this.activity.updateViewState(false);
    }

    @Override
    public void onError(String errorMsg) {
        this.activity.loading = false;
        this.activity.listView.failLoad();
        this.activity.updateViewState(true);
    }
}
