/*
 * Gallery that shifts every child horizontally through a camera matrix applied as a static
 * transformation. The shift uses the gallery width and the first child's width and left padding,
 * measured after a size change. Flings are not handled.
 */
package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

public class SFGallery extends Gallery
{

	public SFGallery(Context context)
	{
		super(context);
		setStaticTransformationsEnabled(true);
	}

	public SFGallery(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setStaticTransformationsEnabled(true);
	}

	public SFGallery(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		setStaticTransformationsEnabled(true);
	}

	/**
	 * Static, so the sampled child size is shared by all SFGallery instances.
	 */
	private static int childWidth;

	private static int childPaddingLeft;

	private int galleryWidth;
	private int scrollOffset;

	private Camera camera = new Camera();

	private boolean sizeApplied;

	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t)
	{
		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		camera.save();
		Matrix matrix = t.getMatrix();
		// onSizeChanged sets this flag, so the first transformation after a size change samples
		// child 0 and then clears it.
		if (sizeApplied)
		{		
			childWidth =getChildAt(0).getWidth();
			childPaddingLeft=getChildAt(0).getPaddingLeft();
			sizeApplied = false;
		}
		// Child width 200, padding 10, gallery width 720 and offset 0 give a shift of 110 - 360 =
		// -250 px.
		camera.translate((childWidth/2+childPaddingLeft) + scrollOffset - galleryWidth / 2, 0, 0);
	
		camera.getMatrix(matrix);
		
		camera.restore();
		return true;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		// Records the width and pins the layout params to it, unless an earlier size is still
		// waiting to be sampled.
		if (!sizeApplied)
		{
			this.galleryWidth = w;		
			getLayoutParams().width = galleryWidth;
			sizeApplied = true;
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
	
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{		
		// Returns false without calling super, so the Gallery's own fling handling never runs.
		return false;
	}
	
}
