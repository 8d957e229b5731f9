package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.xiaofeng.yowoo.R;

/**
 * 
 * 搜索点击监听器
 */
class SearchClickListener implements OnClickListener
{

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		
			case R.id.search_tv:
				activity.suggestionView.showAt(v);
				break;
			case R.id.search_iv:
				// The keyboard is hidden before the search runs with the current input text (the
				// icon is off while it is empty).
				activity.hideKeyboard();
				activity.showResults(activity.searchInput.getText().toString());
				break;
		}
	}


	SearchClickListener(SearchActivity activity) {
		this.activity = activity;
	}

    final SearchActivity activity;

}
