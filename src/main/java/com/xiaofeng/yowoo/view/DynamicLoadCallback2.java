/*
 * Applies the outcome of one page request to DynamicListFragment, clearing its loading flag on
 * success and on error alike.
 */
package com.xiaofeng.yowoo.view;

import com.xiaofeng.yowoo.entity.vo.DynamicBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class DynamicLoadCallback2 implements ResultCallback<List<DynamicBean>> {
	final DynamicListFragment outer;

	DynamicLoadCallback2(DynamicListFragment fragment){
		this.outer = fragment;
	}

	@Override
	public void onResult(List<DynamicBean> dynamicBeen) {
		outer.loading = false;
		// pageNo still holds the page just requested, because it only advances at the end of this
		// method. A value of 1 means the items replace the list, and any later page appends.
		if (outer.pageNo == 1) {
			outer.listView.i(true);
			outer.adapter.replaceItems(dynamicBeen);
		} else {
			outer.adapter.addItems(dynamicBeen);
		}
		if (outer.adapter.getCount() == 0) {
			outer.waitingView.showEmpty();
		} else {
			outer.waitingView.hide();
			// The list holds content now, so its end may load more.
			outer.listView.g(2);
		}
		if (dynamicBeen.size() < 10) {
			outer.listView.i(false);
		}
		outer.listView.ae();
		outer.pageNo += 1;
	}

	@Override
	public void onError(String message) {
		outer.loading = false;
		outer.listView.af();
		// The failure screen shows only when nothing is listed, so items already loaded stay
		// visible after a failed later page.
		if (outer.adapter.getCount() == 0) {
			outer.waitingView.showFailed();
		}
	}
}
