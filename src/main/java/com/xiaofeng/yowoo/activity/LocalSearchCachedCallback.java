/*
 * Handles a search result string for the local search screen. Success and error both clear the
 * loading flag and close the dialog first. The result is turned into pairs with parseJsonPairs. On
 * the first non-empty result those pairs become brandList and a new adapter. Later results replace
 * the adapter's items, with self-preference entries that match the keyword placed in front.
 */
package com.xiaofeng.yowoo.activity;

import java.util.List;

import com.xiaofeng.yowoo.adapter.SimplePairAdapter;
import com.xiaofeng.yowoo.entity.vo.SimplePair;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class LocalSearchCachedCallback implements ResultCallback {
	private final LoadingDialog dialog;
	private final String keyword;
	final LocalSearchActivity activity;

	LocalSearchCachedCallback(LocalSearchActivity activity,
			LoadingDialog dialog, String keyword) {
		this.activity = activity;
		this.dialog = dialog;
		this.keyword = keyword;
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

		if (items != null && items.size() > 0) { // 不为空
			activity.setListVisible(true);

			if (activity.adapter == null) {
				activity.brandList = items;

				activity.adapter = new SimplePairAdapter<SimplePair>(
						activity, activity.brandList);

				activity.listView.setAdapter(activity.adapter);
			} else {
				// Self-preference entries are merged only on later results. The first list shown
				// never includes them.
				if (activity.selfPreferenceList != null) {
					List<SimplePair> itemsTemp = activity.filterPairs(
							activity.selfPreferenceList, keyword);
					if (itemsTemp != null && itemsTemp.size() > 0) {
						items.addAll(0, itemsTemp);
					}
				}

				activity.adapter.setItems(items);
			}
		} else if (activity.adapter != null && activity.adapter.getCount() > 0) {
			// 保留已搜索数据
			activity.setListVisible(true);
		} else {
			// An empty result with no rows already shown hides the list.
			activity.setListVisible(false);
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
