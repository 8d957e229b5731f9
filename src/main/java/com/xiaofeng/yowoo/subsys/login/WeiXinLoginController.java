/*
 * Runs WeChat login in stages. onReady asks the WeChat app for authorization, and fetchAccessToken
 * later turns the static wechatCode into a token request whose callbacks fetch the user info and
 * call the ThirdPartyLogin callback. wechatCode is static, so it is shared by all instances and
 * can be set through setWechatCode without one; fetchAccessToken does nothing while it is null or
 * empty.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.utils.Logger;
import com.xiaofeng.yowoo.entity.vo.WeiXinAccessTokenBean;
import com.xiaofeng.yowoo.entity.vo.WeiXinUserInfoBean;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.network.WeiXinAccessTokenTask;
import com.xiaofeng.yowoo.wxapi.WXEntryActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Weichat controller class
 */
public class WeiXinLoginController implements OnLoginReady {

	/**
	 * Holds the authorization code, and after the token step the refresh token written by
	 * WeiXinAccessTokenCallback.
	 */
	static String wechatCode;
	BaseActivity activity;
	ThirdPartyLogin callback;

	private WeiXinLoginController() {
	}

	public WeiXinLoginController(ThirdPartyLogin callback, BaseActivity activity) {
		this();
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public void onReady() {
		// A new API object is created and registered on every onReady call.
		IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "wechat_youwu_daidongxi";
		// Without WeChat's app on the device nothing is sent: the screen says so.
		if (!wxApi.sendReq(req)) {
			activity.showToastSafely(ThirdPartyLogin.MSG_AUTH_FAILED);
			return;
		}
		// Only reached when sendReq returned true.
		WXEntryActivity.onAuthRequestSent();
	}

	public void fetchAccessToken() {
		if (wechatCode != null && !TextUtils.isEmpty(wechatCode)) {
			Logger.log("weixin", "获取微信授权成功 ---- 1");
			Map<String, Object> json = new HashMap<String, Object>();
			json.put("isRefreshToken", false);
			json.put("code", wechatCode);
			WeiXinAccessTokenTask accessTokenTask = new WeiXinAccessTokenTask(activity, json);
			accessTokenTask.setCallback(createAccessTokenCallback());
		}
	}

	/**
	 * Each call builds a fresh callback bound to this controller; the later callbacks read its
	 * activity and callback fields.
	 */
	private ResultCallback<WeiXinAccessTokenBean> createAccessTokenCallback() {
		return new WeiXinAccessTokenCallback(this);
	}

	final ResultCallback<WeiXinAccessTokenBean> createRefreshTokenCallback() {
		return new WeiXinRefreshTokenCallback(this);
	}

	final ResultCallback<WeiXinUserInfoBean> createUserInfoCallback() {
		return new WeiXinUserInfoCallback(this);
	}

	public static String getWechatCode() {
		return wechatCode;
	}

	public static void setWechatCode(String wechatCode) {
		WeiXinLoginController.wechatCode = wechatCode;
	}
}
