/*
 * Reports a failed token refresh from WeiXinAccessTokenCallback with a retry toast and a log line
 * that includes the error message; a successful refresh result is not read.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.common.utils.Logger;
import com.xiaofeng.yowoo.entity.vo.WeiXinAccessTokenBean;
import com.xiaofeng.yowoo.network.ResultCallback;

class WeiXinRefreshTokenCallback implements ResultCallback<WeiXinAccessTokenBean> {

	final WeiXinLoginController owner;

	WeiXinRefreshTokenCallback(WeiXinLoginController parent) {
		this.owner = parent;
	}

	@Override
	public void onResult(WeiXinAccessTokenBean result) {

	}

	@Override
	public void onError(String errorMsg) {
		owner.activity.showToastSafely( "获取凭证失败，请重试！");
		Logger.log("weixin", "获取微信凭证失败2 － " + errorMsg);
	}
}
