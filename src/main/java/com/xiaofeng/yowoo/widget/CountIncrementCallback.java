/*
 * After a share stats request succeeds, adds one to the count shown in
 * ShareToSnsDialog.replaceView; errors are ignored.
 */
package com.xiaofeng.yowoo.widget;

import android.widget.TextView;

import com.xiaofeng.yowoo.network.ResultCallback;

/**
 * Simple Implementation of {@link ResultCallback} to increment share count
 *
 */
class CountIncrementCallback implements ResultCallback
{

	@Override
	public void onError(String errString)
	{
	}

	@Override
	public void onResult(Object resultObj)
	{
		String result = (String) resultObj;
		incrementCount(result);
	}

	public void incrementCount(String result)
	{
		TextView view = (TextView) ShareToSnsDialog.replaceView;
		// replaceView must be a TextView holding an integer. "  7" trims to 7 and is shown as "
		// 8", and the next count trims the leading spaces off again.
		String countStr = view.getText().toString().trim();
		int currentCount = Integer.parseInt(countStr);
		currentCount = currentCount + 1;
		view.setText("  " + currentCount);
		view.invalidate();
	}
}
