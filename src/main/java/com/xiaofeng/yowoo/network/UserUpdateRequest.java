/*
 * Sends the caller's parameters to /user/update. The raw response text or error body is passed to
 * the callback.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

public class UserUpdateRequest extends BaseNetworkRequest<String> {

	public UserUpdateRequest(BaseActivity baseActivity, Map<String, Object> requestParams) {
		super(baseActivity, requestParams);
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public String getUrl() {
		return ApiConstants.getBaseUrl() + "/user/update";
	}

	@Override
	public void onSuccess(String responseString) {
		// The callback is called without a null check here and in onFailure, so it must be set
		// before the response arrives; failures forward only the body.
		callback.onResult(responseString);
	}

	@Override
	public void onFailure(int statusCode, String responseString) {
		callback.onError(responseString);
	}

}
