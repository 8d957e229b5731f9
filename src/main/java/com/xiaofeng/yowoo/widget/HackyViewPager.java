package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Image pager whose pages zoom: a multi-touch gesture that ends inside a page can make
 * ViewPager's intercept throw "pointerIndex out of range"; that touch is then left to the page.
 */
public class HackyViewPager extends ViewPager
{
	public HackyViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		try
		{
			return super.onInterceptTouchEvent(ev);
		}
		catch (IllegalArgumentException e)
		{
			return false;
		}
	}
}
