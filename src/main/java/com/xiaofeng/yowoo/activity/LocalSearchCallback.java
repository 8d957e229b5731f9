/*
 * Turns a search result string into category pairs for the local search list. Result and error
 * both clear the loading flag and close the dialog. A non-empty result becomes categoryList and
 * either creates the adapter or replaces its items.
 */
package com.xiaofeng.yowoo.activity;

import java.util.List;

import com.xiaofeng.yowoo.adapter.SimplePairAdapter;
import com.xiaofeng.yowoo.entity.vo.SimplePair;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class LocalSearchCallback implements ResultCallback {
	private final LoadingDialog dialog;
	final LocalSearchActivity activity;

	LocalSearchCallback(LocalSearchActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResult(Object result) {
		handleResult((String) result);
	}

	public void handleResult(String result) {
		activity.loading = false;

		if (dialog != null) {
			dialog.dismiss();
		}

		List<SimplePair> items = activity.parseJsonPairs(result);

		// An empty or null result changes no rows and never hides the list. It only keeps the list
		// visible when rows already exist.
		if (items != null && items.size() > 0) { // 不为空
			activity.categoryList = items;

			activity.setListVisible(true);

			if (activity.adapter == null) {
				activity.adapter = new SimplePairAdapter<SimplePair>(
						activity, activity.categoryList);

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
