/*
 * Requests /transaction/askReturn with the caller's parameters. The raw response text or error
 * body is passed straight to the callback, if present.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

public class AskReturnRequest extends BaseNetworkRequest<String> {

	public AskReturnRequest(BaseActivity activity, Map<String, Object> http_params) {
		super(activity, http_params);
	}

	@Override
	public int getMethod() {
		// Method code 1, identical for every request class here.
		return 1;
	}

	@Override
	public void onSuccess(String responseString) {
		if (callback != null)
			callback.onResult(responseString);
	}

	@Override
	public String getUrl() {
		return ApiConstants.getBaseUrl() + "/transaction/askReturn";
	}

	@Override
	public void onFailure(int statusCode, String errorResponse) {
		// Drops the status code and forwards only the error body.
		if (callback != null)
			callback.onError(errorResponse);
	}

}
