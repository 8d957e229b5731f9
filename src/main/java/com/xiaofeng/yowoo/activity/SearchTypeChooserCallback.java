/*
 * Applies a chosen search mode to the search screen's fields.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.widget.SearchPopupWindow;

/**
 * 
 * 搜索模式选择回调，在选择搜索模式的时候调用
 * 
 */
class SearchTypeChooserCallback implements SearchPopupWindow.SearchTypeListener
{

	@Override
	public void onTypeSelected(int type, String title)
	{
		activity.searchMode = type;
		// setHint(int) takes a string resource id, so type must be one.
		activity.searchInput.setHint(type);
		
		//初始状态
		if (activity.searchType != null)
		{
			// A searchType preset on the activity is shown once and then cleared, so later choices
			// show their own title.
			activity.searchButton.setText(activity.searchType);
			activity.searchType = null;
		}
		else
		{
			activity.searchButton.setText(title);
		}
	}

	SearchTypeChooserCallback(SearchActivity activity) {
		this.activity = activity;
	}

    final SearchActivity activity;
	
}
