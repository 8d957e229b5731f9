/*
 * When a touch is released over the right-hand compound drawable of a ClearableEditText, empties
 * the text and calls onTextCleared.
 */
package com.xiaofeng.yowoo.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Detect touch event on the clear drawable
 */
class ClearTouchListener implements View.OnTouchListener
{
	final ClearableEditText editText;

	ClearTouchListener(ClearableEditText editText)
	{
		this.editText = editText;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
        ClearableEditText et = editText;
		if (et.getCompoundDrawables()[2] != null)
		{
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				// The hit area is everything right of width minus right padding minus icon width,
				// so width 600, padding 20 and icon 40 give x > 540.
				boolean touchable =
						event.getX() > et.getWidth()
								- et.getPaddingRight()
								- editText.clearDrawable.getIntrinsicWidth();
				if (touchable)
				{
					et.setText("");
					editText.onTextCleared();
				}
				v.performClick();
			}
		}
		// Returning false lets the EditText still handle the touch itself.
		return false;
	}
}
