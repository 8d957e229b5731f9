/*
 * ScrollView that reports each scroll change to a listener as either scrolling or stopped. A step
 * of at most 5 px after the finger has lifted counts as stopped.
 */
package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class StateListenScrollView extends ScrollView
{
	public StateListenScrollView(Context context)
	{
		super(context);
	}

	public StateListenScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public StateListenScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	private ScrollStateListener listener=null;

	/**
	 * Set on ACTION_UP and cleared on ACTION_DOWN; ACTION_CANCEL leaves it unchanged.
	 */
	private boolean fingerUp=false;

	public void setScrollStateListener(final ScrollStateListener listener)
	{
		this.listener=listener;
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		switch(event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				fingerUp=false;
				break;
			case MotionEvent.ACTION_MOVE:
				break;
			case MotionEvent.ACTION_CANCEL:
				break;
			case MotionEvent.ACTION_UP:
				fingerUp=true;
				break;
		}
		return super.onTouchEvent(event);
	}

	public static interface ScrollStateListener
	{
		void onScrolling();

		void onScrollStopped();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		super.onScrollChanged(l, t, oldl, oldt);
		if(listener!=null)
		{
			// While a fling slows after lifting, steps of 12 then 3 px report scrolling and then
			// stopped. Each later small step reports stopped again, and any step while the finger
			// is down reports scrolling.
			if((Math.abs(t-oldt)<=5)&&fingerUp)
			{
				listener.onScrollStopped();
			}
			else
			{
				listener.onScrolling();
			}
		}
	}
}
