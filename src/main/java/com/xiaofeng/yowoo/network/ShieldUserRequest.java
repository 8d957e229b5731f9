package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * Calls /shield/add {shieldUserId}: the logged-in user shields that user, whose chat messages
 * are then no longer delivered to him.
 */
public class ShieldUserRequest extends BaseNetworkRequest<String> {

	public ShieldUserRequest(BaseActivity activity, Map<String, Object> http_params) {
		super(activity, http_params);
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public void onSuccess(String responseString) {
		if (callback != null)
			callback.onResult(responseString);
	}

	@Override
	public String getUrl() {
		return ApiConstants.getBaseUrl() + "/shield/add";
	}

	@Override
	public void onFailure(int statusCode, String errorResponse) {
		if (callback != null)
			callback.onError(errorResponse);
	}

}
