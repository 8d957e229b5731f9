/*
 * Submits the typed keyword. It hides the keyboard and stores the edit text as the activity's
 * keyword, and only for type 6 does it run the express company search with it.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

class LocalSearchSubmitClickListener implements View.OnClickListener {
	final LocalSearchActivity activity;

	LocalSearchSubmitClickListener(LocalSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.hideKeyboard();

		activity.keyword = activity.keywordEdit.getText().toString();
		
		if (activity.type == 6) {
			activity.searchExpressCompanies(activity.keyword, true);
		}
	}
}
