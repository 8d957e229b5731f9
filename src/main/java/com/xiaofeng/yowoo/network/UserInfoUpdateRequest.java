/*
 * Sends the caller's parameters to /userInfo/update. The raw response text goes to the callback
 * that this class stores through its own setCallback.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

public class UserInfoUpdateRequest extends BaseNetworkRequest<String> {

	private ResultCallback<String> callback2;

	public UserInfoUpdateRequest(BaseActivity baseActivity, Map<String, Object> requestParams) {
		super(baseActivity, requestParams);
	}

	/**
	 * Overridden to keep the callback in callback2, which onSuccess and onFailure use instead of
	 * the inherited field. It must therefore be set before any response arrives.
	 */
	@Override
	public void setCallback(ResultCallback callback) {
		callback2 = callback;
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public void onSuccess(String responseString) {
		callback2.onResult(responseString);
	}

	@Override
	public String getUrl() {
		return ApiConstants.getBaseUrl() + "/userInfo/update";
	}

	@Override
	public void onFailure(int statusCode, String responseString) {
		callback2.onError(responseString);
	}

}
