/*
 * Enables the search icon while the input holds at least one character and disables it when the
 * text becomes empty.
 */
package com.xiaofeng.yowoo.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框响应文本改变
 */
class SearchTextWatcher implements TextWatcher
{

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		// Typing one character enables the icon; deleting the last one disables it again.
		if (s.length() > 0)
		{
			activity.searchIcon.setEnabled(true);
		}
		else
		{
			activity.searchIcon.setEnabled(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void afterTextChanged(Editable s)
	{
	}


	SearchTextWatcher(SearchActivity activity) {
		this.activity = activity;
	}

	
	final SearchActivity activity;
}
