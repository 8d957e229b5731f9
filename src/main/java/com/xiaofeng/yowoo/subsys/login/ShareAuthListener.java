/*
 * Receives the OAuth outcome for one login started by ShareLoginController, using the controller's
 * dialog, social service and activity. On success it requests the platform profile with the openid
 * and access_token from the auth bundle and passes the next step to a ShareDataListener. Cancel
 * and error close the dialog, and error also shows a retry toast.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class ShareAuthListener implements SocializeListeners.UMAuthListener {

	private final SHARE_MEDIA media;
	final ShareLoginController owner;

    ShareAuthListener(ShareLoginController parent, SHARE_MEDIA media) {
		this.owner = parent;
		this.media = media;
	}

	@Override
	public void onStart(SHARE_MEDIA platform) {
		// The progress dialog is dismissed in ShareDataListener.onComplete, or here on cancel or error.
		owner.progressDialog.show();
	}

	@Override
	public void onCancel(SHARE_MEDIA platform) {
		owner.progressDialog.dismiss();
	}

	@Override
	public void onComplete(Bundle value, SHARE_MEDIA platform) {
		// Either key missing from the bundle throws NullPointerException on toString.
		owner.socialService.getPlatformInfo(owner.activity, media, owner.createDataListener(value
                .get("openid").toString(), value.get("access_token")
                .toString(), media));
	}

	@Override
	public void onError(SocializeException e, SHARE_MEDIA platform) {
		owner.progressDialog.dismiss();
		owner.activity.showToastSafely( "获取授权失败，请重试！");
	}
}
