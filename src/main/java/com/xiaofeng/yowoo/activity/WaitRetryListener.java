/*
 * Retry handler for the waiting view of OrderDetailActivity: pressing retry restarts the order
 * list refresh.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.widget.WaittingView;

class WaitRetryListener implements WaittingView.RetryListener {
    final OrderDetailActivity activity;
    
        WaitRetryListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }
    
    @Override
    public void onRetry() {
        activity.listView.startRefresh();
    }
}
