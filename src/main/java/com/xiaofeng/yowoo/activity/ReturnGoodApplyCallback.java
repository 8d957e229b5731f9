/*
 * Ends a return-goods application request. Success shows a toast, dismisses the loading dialog and
 * closes the screen; an error shows the server message and dismisses the dialog, leaving the
 * screen open.
 */
package com.xiaofeng.yowoo.activity;

import android.widget.Toast;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

/**
 * 
 * 退货申请回调
 * 
 */
class ReturnGoodApplyCallback implements ResultCallback<String>
{
	private final LoadingDialog loadingDialog;

	ReturnGoodApplyCallback(ReturnGoodActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.loadingDialog = dialog;
	}

	/*
	 * 成功回调
	 */
	@Override
	public void onResult(String result)
	{
		onApplySuccess(result);
	}

	/**
	 * 提交成功回调方法
	 */
	public void onApplySuccess(String result)
	{
		
		// The toast is raised before finishWithSlideOut closes the screen.
		activity.showToastSafely("申请已提交");
		loadingDialog.dismiss();
		
		activity.finishWithSlideOut();
	}

	/*
	 * 遇到错误回调
	 */
	@Override
	public void onError(String message)
	{
		Toast.makeText(activity,message, Toast.LENGTH_SHORT).show();

		loadingDialog.dismiss();
	}

	final ReturnGoodActivity activity;

}
