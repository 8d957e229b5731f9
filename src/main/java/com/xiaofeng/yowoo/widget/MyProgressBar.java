/*
 * Draws a progress bar by sizing a foreground image to a fraction of the background image's layout
 * width. The initial value comes from a "progress" attribute and is reapplied on each layout.
 */
package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.xiaofeng.yowoo.R;

public class MyProgressBar extends FrameLayout
{
	private ImageView bgImageView;
	private ImageView progressImageView;
	private int progress;
	private final String attrNamespace="http://my_hunter_progress";

	public MyProgressBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		addView(LayoutInflater.from(context).inflate(R.layout.my_progressbar_layout, null));
		bgImageView=(ImageView)findViewById(R.id.my_progressbar_bg_iv);
		progressImageView=(ImageView)findViewById(R.id.my_progressbar_progress_iv);
		// attrs must be non-null here; a missing attribute defaults to 0.
		progress=attrs.getAttributeIntValue(attrNamespace, "progress", 0);
		setProgress(progress);
	}

	public void setProgress(int progress)
	{
		// Values outside 0..100 are ignored and keep the previous progress.
		if(progress>100||progress<0)
		{
			return;
		}
		this.progress=progress;
		// Uses the background's layout-params width, not its measured width: 200 px at 30 gives 60
		// px.
		int width=(int)(((LayoutParams)bgImageView.getLayoutParams()).width*(progress/100.0f));
		FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
		progressImageView.setLayoutParams(params);
	}

	public void setBgImageResource(int resid)
	{
		bgImageView.setImageResource(resid);
	}

	public void setProgressImageResource(int resid)
	{
		progressImageView.setImageResource(resid);
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{	
		// Recomputed before the children are laid out, so the bar follows any change to the
		// background's params.
		setProgress(progress);
		super.onLayout(changed, l, t, r, b);
	}
}
