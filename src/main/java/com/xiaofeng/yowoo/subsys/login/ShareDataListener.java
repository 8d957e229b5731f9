/*
 * Receives the platform profile after a successful auth, carrying the openid, token and media from
 * that step. It closes the login dialog in every case, and only status 200 with a non-null map
 * goes on to parseUserInfo and the login callback.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;

import java.util.Map;

class ShareDataListener implements SocializeListeners.UMDataListener {

	private final String openId;
	private final String accessToken;
	private final SHARE_MEDIA media;
	final ShareLoginController owner;

    ShareDataListener(ShareLoginController parent, final String openId,
			final String accessToken, final SHARE_MEDIA media) {
		this.owner = parent;
		this.openId = openId;
		this.accessToken = accessToken;
		this.media = media;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onComplete(int status, Map<String, Object> responseData) {
		owner.progressDialog.dismiss();
		if (status != 200 || responseData == null) {
			owner.activity.showToastSafely( "获取授权失败，请重试！");
			return;
		}
		// parseUserInfo returns null for media other than QQ or Sina, and that null is passed on
		// to login.
		UserLoginInfo info = owner.parseUserInfo(openId, accessToken, media, responseData);
        owner.callback.login(info);
	}

}
