/*
 * Passes the collection list view's two callbacks on to InterestFragment: a() reloads collections
 * from page one, and b() asks for the next page.
 */
package com.xiaofeng.yowoo.view;

import me.maxwin.view.XListView;

class CollectionListListener implements XListView.a {
    final InterestFragment fragment;

    CollectionListListener(InterestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        this.fragment.loadCollection(true);
    }

    @Override
    public void b() {
        this.fragment.loadCollection(false);
    }
}
