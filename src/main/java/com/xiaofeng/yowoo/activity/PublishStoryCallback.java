/*
 * Ends a story-publish request: both outcomes dismiss the loading dialog, success also shows a
 * toast and closes the screen, while an error shows the server message and leaves the screen open.
 */
package com.xiaofeng.yowoo.activity;

import android.widget.Toast;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

/**
 * 发布行游录回调类
 * 
 */
class PublishStoryCallback implements ResultCallback<String>
{
	private final LoadingDialog loadingDialog;

	PublishStoryCallback(PublishStoryActivity activity,LoadingDialog loadingDialog) {
		this.activity = activity;
		this.loadingDialog = loadingDialog;
	}

	/*
	 * 成功回调
	 */
	@Override
	public void onResult(String result)
	{
		onPublishSuccess(result);
	}
	
	
	/**
	 * 成功回调处理方法
	 */
	public void onPublishSuccess(String result)
	{
		//请求结束
		loadingDialog.dismiss();
		
		// The toast is raised before finishWithSlideOut closes the screen.
		Toast.makeText(activity.activityContext, "发布成功", Toast.LENGTH_SHORT).show();
		//结束当前界面
		activity.finishWithSlideOut();
	}

	/*
	 * 发生错误回调
	 */
	@Override
	public void onError(String message)
	{
		//请求结束
		loadingDialog.dismiss();
		
		Toast.makeText(activity.activityContext,message,Toast.LENGTH_SHORT).show();
	}

    final PublishStoryActivity activity;
}
