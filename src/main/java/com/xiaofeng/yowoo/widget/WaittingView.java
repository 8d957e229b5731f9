/*
 * Status overlay that shows one of three panels (loading, failed or empty) or hides itself
 * entirely, starting in loading. Tapping the failed panel calls the retry listener and switches
 * back to loading.
 */
package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.xiaofeng.yowoo.R;

public class WaittingView extends FrameLayout implements View.OnClickListener
{
	public WaittingView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// The three panels are found and wired before showLoading runs, because showLoading needs
		// all of them.
		addView(LayoutInflater.from(context).inflate(R.layout.waitting_progress_layout, null));
		loadingView=findViewById(R.id.waitting_progress_ll);
		failedView=findViewById(R.id.waitting_fail_ll);
		emptyView=findViewById(R.id.waitting_emtpy_ll);
		failedView.setOnClickListener(this);
		showLoading();
	}

	public WaittingView(Context context)
	{
		super(context);
		addView(LayoutInflater.from(context).inflate(R.layout.waitting_progress_layout, null));
		loadingView=findViewById(R.id.waitting_progress_ll);
		failedView=findViewById(R.id.waitting_fail_ll);
		emptyView=findViewById(R.id.waitting_emtpy_ll);
		failedView.setOnClickListener(this);
		showLoading();
	}

	private static final int STATE_LOADING=0;
	private static final int STATE_FAILED=1;
	private static final int STATE_EMPTY=2;
	private static final int STATE_HIDDEN=3;

	private View loadingView;
	private View failedView;
	private View emptyView;

	private int state;

	public void showLoading()
	{
		// Each show method also makes the container visible, so it undoes an earlier hide().
		setVisibility(View.VISIBLE);
		loadingView.setVisibility(View.VISIBLE);
		failedView.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);
	}

	public void showFailed()
	{
		setVisibility(View.VISIBLE);
		loadingView.setVisibility(View.GONE);
		failedView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
	}

	public void showEmpty()
	{
		setVisibility(View.VISIBLE);
		loadingView.setVisibility(View.GONE);
		failedView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
	}

	public void hide()
	{
		// Only the container is hidden; the next show call sets each panel's visibility again.
		setVisibility(View.GONE);
	}
	
	@Override
	public void onClick(final View v)
	{
		switch(v.getId())
		{
			case R.id.waitting_fail_ll:
				// Without a listener the tap does nothing and the failed panel stays.
				if(retryListener!=null)
				{
					retryListener.onRetry();
					// Runs after onRetry, so if the listener calls showFailed or showEmpty
					// synchronously, loading replaces that state.
					showLoading();
				}
				break;
		}
	}

	private RetryListener retryListener;

	public void setRetryListener(final RetryListener retryListener)
	{
		this.retryListener=retryListener;
	}

	public static interface RetryListener
	{
		void onRetry();
	}
}
