/*
 * Maps the list's two callbacks onto DynamicListFragment.loadDynamics: a() reloads from page 1,
 * and b() fetches the next page.
 */
package com.xiaofeng.yowoo.view;

import me.maxwin.view.XListView;

class DynamicRefreshListener implements XListView.a {
	final DynamicListFragment outer;

	DynamicRefreshListener(DynamicListFragment fragment){
		this.outer = fragment;
	}

	@Override
	public void a() {
		outer.loadDynamics(true);
	}

	@Override
	public void b() {
		outer.loadDynamics(false);
	}
}
