/*
 * Lets the home failure view retry: onRetry calls HomeFragment.loadData, which ignores the call
 * while a request is still pending.
 */
package com.xiaofeng.yowoo.view;

import com.xiaofeng.yowoo.widget.WaittingView;

class HomeRetryListener implements WaittingView.RetryListener {
    final HomeFragment homeFragment;

    HomeRetryListener(HomeFragment fragment) {
        homeFragment = fragment;
    }

    @Override
    public void onRetry() {
        homeFragment.loadData();
    }
}
