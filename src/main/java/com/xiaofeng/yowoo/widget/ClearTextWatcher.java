/*
 * Forwards every text change of a ClearableEditText to its updateClearDrawable, so the clear icon
 * can follow the current content; the before and after callbacks do nothing.
 */
package com.xiaofeng.yowoo.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Notifies the edit text whenever its text changes.
 */
class ClearTextWatcher implements TextWatcher
{
	final ClearableEditText editText;

	ClearTextWatcher(ClearableEditText editText)
	{
		this.editText = editText;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count)
	{
		editText.updateClearDrawable();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after)
	{}

	@Override
	public void afterTextChanged(Editable s)
	{}
}
