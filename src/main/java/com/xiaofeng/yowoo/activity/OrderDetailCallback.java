/*
 * Applies a loaded OrderBean to OrderDetailActivity. A non-null order is stored, the views are
 * bound and the list is shown; otherwise the list is hidden and waitingView shows the failed
 * state.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

import com.xiaofeng.yowoo.entity.vo.OrderBean;
import com.xiaofeng.yowoo.network.ResultCallback;

class OrderDetailCallback implements ResultCallback<OrderBean> {
    final OrderDetailActivity activity;
    
    OrderDetailCallback(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }
    
    @Override
    public void onResult(OrderBean result) {
        // A null order is handled like a failure, but this path does not call onRefreshComplete or
        // onRefreshFailed.
        if (result == null) {
            activity.listView.setVisibility(View.GONE);
            activity.waitingView.showFailed();
            return;
        }
        activity.listView.setVisibility(View.VISIBLE);
        activity.waitingView.hide();
        activity.order = result;
        activity.bindOrderViews();
        activity.listView.onRefreshComplete();
    }
    
    @Override
    public void onError(String error) {
        activity.listView.onRefreshFailed();
        activity.listView.setVisibility(View.GONE);
        activity.waitingView.showFailed();
    }
}
