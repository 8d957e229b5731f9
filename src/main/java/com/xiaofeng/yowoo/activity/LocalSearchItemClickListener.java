/*
 * Finishes the search screen with the tapped entry. Tapping the add row saves the typed text as a
 * new self entry at the front of selfPreferenceList, stores the whole list as JSON in the
 * self_preference preferences, and returns it with flag 1. Saved self entries also return with
 * flag 1, and other entries return flag 0 with their codeNo.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.SimplePair;

import java.util.ArrayList;

class LocalSearchItemClickListener implements AdapterView.OnItemClickListener {
	final LocalSearchActivity activity;

	LocalSearchItemClickListener(LocalSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SimplePair pair = (SimplePair) parent.getAdapter().getItem(position);

		if (pair.codeName.startsWith(activity.addHint)) {
			// The name is read from the edit box with any addHint text and all double quotes
			// removed.
			final String name = activity.keywordEdit.getText().toString()
					.replace(activity.addHint, "").replace("\"", "");

			if (activity.preferences == null) {
				activity.preferences = activity.getSharedPreferences(
						"self_preference", Context.MODE_PRIVATE);
			}

			if (activity.selfPreferenceList == null) {
				activity.selfPreferenceList = new ArrayList<SimplePair>();
			}

			// The tapped add row object itself is reused as the saved entry.
			pair.codeName = name;
			pair.isSelf = 1;
			activity.selfPreferenceList.add(0, pair);

			String selfPreferenceKey = activity.buildPreferenceKey();

			activity.preferences.edit().putString(selfPreferenceKey,
					JsonUtils.toJson(activity.selfPreferenceList)).commit();

			activity.finishWithResult(1, 0, name);
		} else {
			if (pair.isSelf == 1) {
				// 自定义数据直接返回
				activity.finishWithResult(1, 0, pair.codeName);
			} else {
				activity.finishWithResult(0, pair.codeNo, pair.codeName);
			}
		}
	}
}
