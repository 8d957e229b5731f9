package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ScaleLayout extends FrameLayout
{
	public ScaleLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public ScaleLayout(Context context)
	{
		super(context);
	}
	double aspectRatio;
	public void setAspectRatio(int width,int height)
	{
		// A zero width is ignored so the ratio never becomes infinite.
		if(width==0)
		{
			return;
		}
		// Ratio is height over width; e.g. 720 by 1080 gives 1.5.
		aspectRatio=(double)height/width;
		bindAspectRatio(aspectRatio,null);
	}

	/**
	 * Only a non-null view gets a listener, and each call adds another one that resizes the view
	 * on a layout pass whenever its size differs from the ratio.
	 */
	public void bindAspectRatio(final double aspectRatio, final View view)
	{
		if(view!=null)
		{
			this.aspectRatio=aspectRatio;
			view.getViewTreeObserver().addOnGlobalLayoutListener(new AspectRatioLayoutListener(this,view));
		}
	}
}
