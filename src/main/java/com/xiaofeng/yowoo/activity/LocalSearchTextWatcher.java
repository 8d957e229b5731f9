/*
 * Filters the local search list as the user types and manages a leading add row that offers the
 * typed text as a new entry. Non-empty text shows the list and filters categoryList. For types
 * below 4, and for type 6, it also puts addHint plus the quoted text in the first row. Empty text
 * restores categoryList, drops a leading add row and disables the search icon. Input is capped by
 * trimming the last character whenever isTooLong reports the text as too long.
 */
package com.xiaofeng.yowoo.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.xiaofeng.yowoo.adapter.SimplePairAdapter;
import com.xiaofeng.yowoo.entity.vo.SimplePair;

import java.util.ArrayList;
import java.util.List;

class LocalSearchTextWatcher implements TextWatcher {
	final LocalSearchActivity activity;

	LocalSearchTextWatcher(LocalSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() > 0) {
			activity.setListVisible(true);

			activity.showFilteredPairs(activity.categoryList, s.toString());

			if (activity.type >= 4 && activity.type != 6) {
				// 这些类型不提供添加项
			} else {
				List<SimplePair> displayList = activity.adapter.getItems();
				if (displayList == null) {
					displayList = new ArrayList<SimplePair>();
					activity.adapter.setItems(displayList);
				}

				activity.addItem.codeName = new StringBuilder(String.valueOf(activity.addHint))
						.append("\"").append(s.toString()).append("\"")
						.toString();

				if (displayList.size() <= 0) {
					displayList.add(activity.addItem);

					activity.adapter.notifyDataSetChanged();
				} else {
					// An existing add row at the top is relabelled rather than duplicated, so at
					// most one add row leads the list. For example, typing ab after a leaves one
					// row reading addHint followed by "ab".
					SimplePair firstItem = displayList.get(0);

					if (firstItem != null) {
						if (firstItem.codeName.startsWith(activity.addHint)) {
							firstItem.codeName = activity.addItem.codeName;
						} else {
							if (displayList.size() > 0) {
								displayList.add(0, activity.addItem);
							} else {
								displayList.add(activity.addItem);
							}
						}

						activity.adapter.notifyDataSetChanged();
					}
				}
			}

			// The search icon is enabled only for types 2 and 6.
			if (activity.type == 2 || activity.type == 6) {
				activity.searchIcon.setEnabled(true);
			}
		} else {
			if (activity.adapter == null) {
				activity.adapter = new SimplePairAdapter<SimplePair>(activity, activity.categoryList);
				activity.listView.setAdapter(activity.adapter);
			} else {
				activity.adapter.setItems(activity.categoryList);
			}

			if (activity.categoryList != null && activity.categoryList.size() > 0) {
				// When the text is cleared, a leftover add row is removed from the head of
				// categoryList.
				if (activity.categoryList.get(0).codeName.startsWith(activity.addHint)) {
					activity.categoryList.remove(0);
					activity.adapter.notifyDataSetChanged();
				}
			}

			activity.searchIcon.setEnabled(false);
		}

		if (activity.isTooLong(s)) {
			// setText fires this watcher again with the shorter text. The cursor is then moved
			// back to the end.
			activity.keywordEdit.setText(s.subSequence(0, s.length() - 1));
			activity.keywordEdit.setSelection(activity.keywordEdit.getText()
					.length());
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
