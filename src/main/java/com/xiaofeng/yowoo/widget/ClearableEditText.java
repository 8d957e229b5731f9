package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.xiaofeng.yowoo.R;

/**
 * Edit text with a clear icon on the right while it holds text; a tap on the icon empties it. The
 * icon is the layout's drawableRight, or delete_icon_gray. It handles its own touches, so
 * BaseActivity's swipe listener must not replace ClearTouchListener.
 */
public class ClearableEditText extends EditText implements NoTouchView
{
	Drawable clearDrawable;

	public ClearableEditText(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		clearDrawable = getCompoundDrawables()[2];
		if (clearDrawable == null)
		{
			clearDrawable = getResources().getDrawable(R.drawable.delete_icon_gray);
		}
		clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
		addTextChangedListener(new ClearTextWatcher(this));
		setOnTouchListener(new ClearTouchListener(this));
		updateClearDrawable();
	}

	/**
	 * Shows the clear icon only while there is text to clear.
	 */
	void updateClearDrawable()
	{
		Drawable[] drawables = getCompoundDrawables();
		Drawable right = length() > 0 ? clearDrawable : null;
		setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
	}

	/**
	 * An error shown for the old text no longer applies once it is cleared.
	 */
	void onTextCleared()
	{
		setError(null);
	}
}
