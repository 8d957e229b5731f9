/*
 * Finishes a logout after the server accepts it: shows a toast, closes the IM connection, saves
 * the login state with value 1 and clears the application's login info. An error does nothing, so
 * the local login stays as it was.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.ChatManager;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;
import com.xiaofeng.yowoo.network.ResultCallback;

/**
 * 
 * 退出登录的网络回调接口
 */
class SettingLogoutCallback implements ResultCallback<String>
{

	@Override
	public void onResult(String result)
	{
		onLogoutSuccess(result);
	}

	/**
	 * 注销成功的回调方法
	 */
	public void onLogoutSuccess(String result)
	{
		activity.showToastSafely("您已成功登出");
		
		//同时断开IM连接
		ChatManager.getInstance(activity.activityContext).closeConnection();
		// Saving uses the login info before it is cleared on the next line.
		LoginInfoStore.saveLoginState(activity, HunterApplication.getLoginInfo(), 1);
		activity.app.setLoginInfo((UserLoginInfo) null);
	}

	@Override
	public void onError(String message)
	{
	}
	

	SettingLogoutCallback(SettingActivity activity) {
		this.activity = activity;
	}

	final SettingActivity activity;
}
