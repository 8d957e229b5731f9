/*
 * Turns the WeChat user info into a UserLoginInfo with login type 2 and hands it to the
 * ThirdPartyLogin callback. Before that, it passes the nickname to setOpenId and the head image
 * URL to setAccessToken. Failure shows a retry toast and logs the message.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.common.utils.Logger;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.entity.vo.WeiXinUserInfoBean;
import com.xiaofeng.yowoo.network.ResultCallback;

class WeiXinUserInfoCallback implements ResultCallback<WeiXinUserInfoBean> {

	final WeiXinLoginController owner;

	WeiXinUserInfoCallback(WeiXinLoginController parent) {
		this.owner = parent;
	}

	@Override
	public void onResult(WeiXinUserInfoBean result) {
		UserLoginInfo info = new UserLoginInfo();
		info.userId = result.unionid;
		// Only 1 maps to 1; any other value, such as 2 or 0, becomes 0.
		info.sex = result.sex == 1 ? 1 : 0;
		info.headUrl = result.headimgurl;
		info.loginType = 2;
		info.openId = result.openid;
		owner.callback.setOpenId(result.nickname);
		owner.callback.setAccessToken(result.headimgurl);
		owner.callback.login(info);
		Logger.log("weixin", "获取微信资料成功 ---- 3");
	}

	@Override
	public void onError(String errorMsg) {
		owner.activity.showToastSafely( "获取信息失败，请重试！");
		Logger.log("weixin", "获取微信信息失败3 － " + errorMsg);
	}
}
