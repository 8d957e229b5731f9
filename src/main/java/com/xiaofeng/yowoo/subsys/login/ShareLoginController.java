/*
 * Runs QQ or Sina login through the social SDK. onReady picks the platform from loginType,
 * prepares its SSO handler and starts OAuth with a ShareAuthListener, which leads to a
 * ShareDataListener and then parseUserInfo. The package-private service, activity, callback and
 * dialog are shared with those listeners. setLoginType must be called before onReady, because the
 * default 0 makes onReady return at once.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.sso.s;
import com.umeng.socialize.utils.i;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.Map;

public class ShareLoginController implements OnLoginReady {

	/**
	 * Tag passed to the factory; each controller fetches its service once, on the first onReady.
	 */
	private static final String loginTag = "com.umeng.login";
	UMSocialService socialService;
	BaseActivity activity;
	ThirdPartyLogin callback;
	LoadingDialog progressDialog;
	private int loginType;

	private ShareLoginController() {
	}

	public ShareLoginController(ThirdPartyLogin callback, BaseActivity activity) {
		this();
		this.activity = activity;
		this.callback = callback;
		this.progressDialog = new LoadingDialog(this.activity, "正在登录...");
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	/**
	 * Set by onReady and read by onActivityResult, so only a Sina attempt forwards activity
	 * results.
	 */
	private boolean sinaLogin = false;

	@Override
	public void onReady() {
		if (socialService == null) {
			socialService = UMServiceFactory.getUMSocialService(loginTag);
		}
		SHARE_MEDIA media;
		// Only 1 (QQ) and 3 (Sina) start a login; any other value returns before OAuth, leaving
		// sinaLogin unchanged.
		switch (loginType) {
			case 1:// qq登录
				media = SHARE_MEDIA.QQ;
				sinaLogin = false;
				s qZoneSsoHandler = new s(activity,
						"YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
				qZoneSsoHandler.j();
				break;
			case 3:// sina登录;
				media = SHARE_MEDIA.SINA;
				sinaLogin = true;
				SinaSsoHandler sinaSsoHandler = new SinaSsoHandler();
				// The Sina handler is registered on the service config so that onActivityResult
				// can find it by request code.
				socialService.getConfig().setSsoHandler(sinaSsoHandler);
				break;
			default:
				return;
		}
		try {
			// An exception thrown while starting OAuth is caught below and shown as a retry toast.
			socialService.doOauthVerify(activity, media, createAuthListener(media));
		} catch (Exception e) {
			activity.showToastSafely("获取授权失败，请重试！");
			e.printStackTrace();
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (sinaLogin) {
			// The handler is looked up by request code; results with no matching handler are
			// ignored.
			UMSsoHandler ssoHandler = socialService.getConfig().getSsoHandler(requestCode);
			if (ssoHandler != null) {
				ssoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
		}
	}

	private SocializeListeners.UMAuthListener createAuthListener(
			final SHARE_MEDIA media) {
		return new ShareAuthListener(this, media);
	}

	SocializeListeners.UMDataListener createDataListener(final String openId,
			final String accessToken, final SHARE_MEDIA media) {
		return new ShareDataListener(this, openId, accessToken, media);
	}

	/**
	 * Returns null for any media other than QQ or Sina. A missing QQ or Sina key throws
	 * NullPointerException on toString.
	 */
	final UserLoginInfo parseUserInfo(String openId, String accessToken,
			SHARE_MEDIA media, Map<String, Object> responseData) {
		UserLoginInfo info = null;
		String nickname;
		String headUrl;
		int sex;
		String location;
		if (media == SHARE_MEDIA.QQ) {
			sex = responseData.get("gender").toString().equals("男") ? 1 : 0;
			location = responseData.get("city").toString();
			nickname = responseData.get("screen_name").toString();
			headUrl = responseData.get("profile_image_url").toString();
			// QQ keeps the openid and token from the auth step and uses login type 1.
			info = createLoginInfo(sex, 1, openId, null, location, nickname,
					headUrl, accessToken);
		} else if (media == SHARE_MEDIA.SINA) {

			// values are read by key, as the map's order is not given
			for (String key : responseData.keySet()) {
				i.c("share", "key = " + key);
			}
			// Only the value "1" gives sex 1.
			sex = responseData.get("gender").toString().equals("1") ? 1 : 0;
			location = responseData.get("location").toString();
			nickname = responseData.get("screen_name").toString();
			headUrl = responseData.get("profile_image_url").toString();
			int mediaInt = 3;
			// Sina uses login type 3 and takes uid and access_token from the profile map instead
			// of the auth step's values.
			return createLoginInfo(sex, mediaInt, responseData.get("uid").toString(), null, location,
					nickname, headUrl, responseData.get("access_token").toString());
		}
		return info;
	}

	private UserLoginInfo createLoginInfo(int sex, int loginType,
			String openId, String userId, String location, String nickname,
			String headUrl, String accessToken) {
		UserLoginInfo info = new UserLoginInfo();
		// userId and location are only written when non-null, so the UserLoginInfo defaults remain
		// otherwise; both callers pass a null userId.
		if (userId != null) {
			info.userId = userId;
		}
		if (location != null) {
			info.location = location;
		}
		info.loginType = loginType;
		info.sex = sex;
		info.openId = openId;
		info.accessToken = accessToken;
		i.c("share", "QQ nickname = " + nickname);
		i.c("share", "QQ haedUrl = " + headUrl);
		// The nickname and head URL are not stored in info; they go to the callback through
		// setOpenId and setAccessToken.
		callback.setOpenId(nickname);
		callback.setAccessToken(headUrl);
		return info;
	}
}
