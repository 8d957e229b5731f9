/*
 * Stores the server's time difference string under time_diff in app_config preferences; an empty
 * or null result and any error leave an earlier value in place.
 */
package com.xiaofeng.yowoo.activity;

import android.text.TextUtils;

import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.network.ResultCallback;

/**
 * 时间差请求回调
 * 
 */
class TimeDiffCallback implements ResultCallback<String>
{

	@Override
	public void onResult(String result)
	{
		saveTimeDiff(result);
	}
	
	
	/**
	 * 保存时间差
	 */
	public void saveTimeDiff(String time)
	{
		
		if (!TextUtils.isEmpty(time))
		{
			PreferenceUtils.putString(activity.activityContext, 
					"app_config", "time_diff", time);
		}
	}

	/**
	 * 错误回调
	 */
	@Override
	public void onError(String message)
	{
		
	}


	TimeDiffCallback(SplashActivity activity) {
		this.activity = activity;
	}



	final SplashActivity activity;
	

}
