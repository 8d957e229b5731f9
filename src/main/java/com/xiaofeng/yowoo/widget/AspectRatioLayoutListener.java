/*
 * Keeps a view's height at its width times the owning ScaleLayout's aspectRatio, checking on each
 * global layout pass.
 */
package com.xiaofeng.yowoo.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class AspectRatioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	private final View targetView;
	final ScaleLayout scaleLayout;

	AspectRatioLayoutListener(final ScaleLayout scaleLayout, View targetView)
	{
		this.scaleLayout=scaleLayout;
		this.targetView = targetView;
	}

	@Override
	public void onGlobalLayout()
	{
		int width=targetView.getWidth();
		int height=(int)(width*scaleLayout.aspectRatio);
		ViewGroup.LayoutParams params=targetView.getLayoutParams();
		// Width 300 at ratio 0.75 gives height 225. Zero heights and params that already match are
		// skipped, so the new params, which request another layout, are set only once. Margins or
		// gravity on the old params are not carried over.
		if(height!=0 && (params==null || params.width!=width || params.height!=height))
		{
			targetView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
		}
	}
}
