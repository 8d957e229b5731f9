/*
 * Ends a return request. Success closes the screen and then dismisses the loading dialog; an error
 * shows the server message and dismisses the dialog without closing the screen.
 */
package com.xiaofeng.yowoo.activity;

import android.widget.Toast;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

/**
 * 
 * 退货请求回调
 * 
 */
class ReturnGoodSubmitCallback implements ResultCallback<String>
{
	private final LoadingDialog loadingDialog;

	ReturnGoodSubmitCallback(ReturnGoodActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.loadingDialog = dialog;
	}

	/*
	 * 成功回调
	 */
	@Override
	public void onResult(String result)
	{
		onSubmitSuccess(result);
	}

	/**
	 * 提交成功回调方法
	 */
	public void onSubmitSuccess(String result)
	{
		//退货成功后 自动跳回上个页面
		activity.finishWithSlideOut();
		
		loadingDialog.dismiss();
	}

	/*
	 * 遇到错误回调
	 */
	@Override
	public void onError(String message)
	{
		// Only this error path shows a toast; success is silent.
		Toast.makeText(activity,message, Toast.LENGTH_SHORT).show();

		loadingDialog.dismiss();
	}

	final ReturnGoodActivity activity;

}
