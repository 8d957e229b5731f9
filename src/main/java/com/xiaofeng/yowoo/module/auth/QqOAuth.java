/*
 * Starts a QQ OAuth2 implicit-grant login and resolves the resulting access token to an open id.
 * getInstance stores the client id and redirect URI in shared static fields. authorize builds the
 * query parameters from those fields and opens an AuthDialog on the authorize URL with the
 * caller's listener, or shows an alert if the app lacks Internet permission. fetchOpenId works on
 * its own: it posts the token to the me endpoint and reads the openid field from the JSON reply.
 */
package com.xiaofeng.yowoo.module.auth;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.xiaofeng.yowoo.common.http.HttpClientManager;
import com.xiaofeng.yowoo.common.utils.CommonUtils;
import com.xiaofeng.yowoo.widget.address.AuthDialog;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;

public class QqOAuth {
	public static final String AUTHORIZE_URL = "https://openmobile.qq.com/oauth2.0/m_authorize";
	public static final String ME_URL = "https://graph.z.qq.com/moc2/me?access_token=";
	public static final int DEFAULT_CODE = 0;
	public static final String OPENID_KEY = "openid";
	public static final String ACCESS_TOKEN_KEY = "access_token";
	public static final String EXPIRES_IN_KEY = "expires_in";
	private static QqOAuth instance = null;
	public static String clientId = "";
	public static String redirectUri = "";
	
	private QqOAuth(){}
	
	/**
	 * Creates the single instance on the first call but overwrites clientId and redirectUri on
	 * every call, so authorize uses the values from the latest getInstance call.
	 */
	public synchronized static QqOAuth getInstance(String cient, String redirect) {
		if(instance == null) {
			instance = new QqOAuth();
		}
		clientId = cient;
		redirectUri = redirect;
		return instance;
	}
	
	public void authorize(Context context, AuthListener listener) {
		RequestParams params = buildParams();
		showDialog(context, params, listener);
	}
	
	/**
	 * Blocking network call whose HTTP and parsing exceptions propagate to the caller; returns
	 * null when the response body is empty.
	 */
	public static String fetchOpenId(String accessToken) throws ClientProtocolException, IOException, IllegalAccessException{
		String url = ME_URL + accessToken;
		HttpPost post = new HttpPost(url);
		String openId = null;
		String body = HttpClientManager.getInstance().execute(post);
		if(!TextUtils.isEmpty(body)) {
			openId = CommonUtils.parseJson(body).getString(OPENID_KEY);
		}
		return openId;
	}
	
	/**
	 * RequestParams.putString drops empty values, so an empty clientId or redirectUri is left out
	 * of the query rather than sent blank.
	 */
	private RequestParams buildParams() {
		RequestParams params = new RequestParams();
		params.putString("client_id", clientId);
		params.putString("response_type", "token");
		params.putString("redirect_uri", redirectUri);
		params.putString("display", "mobile");
		return params;
	}
	
	private void showDialog(Context context, RequestParams params, AuthListener listener) {
		String url = AUTHORIZE_URL + "?" + CommonUtils.toQueryString(params);
		// When the permission is missing only the alert is shown; no dialog opens and the listener
		// is never called.
		if(context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
			CommonUtils.showAlert(context, "Error", "Application requires permission to access the Internet");
		}else{
			new AuthDialog(context, url, 2, listener).show();
		}
	}
}
