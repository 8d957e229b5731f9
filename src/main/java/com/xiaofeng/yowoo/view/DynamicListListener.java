/*
 * Passes the news list view's two callbacks on to InterestFragment: a() reloads the feed from page
 * one, and b() requests the following page.
 */
package com.xiaofeng.yowoo.view;

import me.maxwin.view.XListView;

class DynamicListListener implements XListView.a {
    final InterestFragment fragment;

    DynamicListListener(InterestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        this.fragment.loadDynamic(true);
    }

    @Override
    public void b() {
        this.fragment.loadDynamic(false);
    }
}
