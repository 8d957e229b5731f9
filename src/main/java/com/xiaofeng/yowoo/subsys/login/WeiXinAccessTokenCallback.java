/*
 * Handles the token response obtained with the WeChat authorization code. It creates two requests
 * from the same result: a token refresh with refresh_token, and a user-info request with
 * access_token and openid, each with a callback from the controller. The user-info path ends in
 * WeiXinUserInfoCallback and the login; failure only shows a toast and logs the message.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.common.utils.Logger;
import com.xiaofeng.yowoo.entity.vo.WeiXinAccessTokenBean;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.network.WeiXinAccessTokenTask;
import com.xiaofeng.yowoo.network.WeiXinUserInfoTask;

import java.util.HashMap;
import java.util.Map;

class WeiXinAccessTokenCallback implements ResultCallback<WeiXinAccessTokenBean> {

	final WeiXinLoginController owner;

	WeiXinAccessTokenCallback(WeiXinLoginController parent) {
		this.owner = parent;
	}

	@Override
	public void onResult(WeiXinAccessTokenBean result) {
		Logger.log("weixin", "获取微信凭证成功 ---- 2");
		Map<String, Object> json = new HashMap<String, Object>();
		json.put("isRefreshToken", true);
		json.put("refresh_token", result.refresh_token);
		// The shared static wechatCode now holds the refresh token, and fetchAccessToken sends
		// whatever that field holds as code.
		WeiXinLoginController.wechatCode = result.refresh_token;
		WeiXinAccessTokenTask accessTokenTask = new WeiXinAccessTokenTask(owner.activity, json);
		accessTokenTask.setCallback(owner.createRefreshTokenCallback());
		Map<String, Object> userInfoParams = new HashMap<String, Object>();
		userInfoParams.put("access_token", result.access_token);
		userInfoParams.put("openid", result.openid);
		WeiXinUserInfoTask userInfoTask = new WeiXinUserInfoTask(owner.activity, userInfoParams);
		userInfoTask.setCallback(owner.createUserInfoCallback());
	}

	@Override
	public void onError(String errorMsg) {
		owner.activity.showToastSafely( "获取凭证失败，请重试！");
		Logger.log("weixin", "获取微信凭证失败1 － " + errorMsg);
	}
}
