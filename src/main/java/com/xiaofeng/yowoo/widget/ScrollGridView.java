package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid that measures all of its rows instead of filling only the height it is given.
 */
public class ScrollGridView extends GridView implements NoTouchView
{

	public ScrollGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	// Measure with an effectively unbounded height so all rows are shown
	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
