/*
 * Receives already-parsed category pairs for the local search list. Result and error both clear
 * the loading flag and close the dialog. A non-empty list becomes categoryList and either seeds a
 * new adapter or replaces the existing adapter's items. An empty or null list leaves the current
 * rows and keeps the list visible if any exist.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.adapter.SimplePairAdapter;
import com.xiaofeng.yowoo.entity.vo.SimplePair;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.List;

class LocalSearchPairListCallback implements ResultCallback<List<SimplePair>> {
	private final LoadingDialog dialog;
	final LocalSearchActivity activity;

	LocalSearchPairListCallback(LocalSearchActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onResult(List<SimplePair> items) {
		activity.loading = false;

		if (dialog != null) {
			dialog.dismiss();
		}

		if (items != null && items.size() > 0) { // 不为空
			activity.categoryList = items;

			activity.setListVisible(true);

			// The adapter is created on the first non-empty result and attached to the list view
			// only then.
			if (activity.adapter == null) {
				activity.adapter = new SimplePairAdapter<SimplePair>(activity, activity.categoryList);

				activity.listView.setAdapter(activity.adapter);
			} else {
				activity.adapter.setItems(items);
			}
		} else if (activity.adapter != null && activity.adapter.getCount() > 0) {
			// 保留已搜索数据
			activity.setListVisible(true);
		}
	}

	@Override
	public void onError(String errorMsg) {
		activity.loading = false;

		if (dialog != null) {
			dialog.dismiss();
		}
	}

}
