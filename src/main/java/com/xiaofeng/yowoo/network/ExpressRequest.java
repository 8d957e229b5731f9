/*
 * Requests /transaction/express to read the express companies. The raw response text is passed to
 * the callback unparsed.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;

import java.util.Map;

/**
 * 
 * @Type：ExpressRequest
 * @Description: 读取快递公司
 */
public class ExpressRequest extends BaseNetworkRequest<String> {

	public ExpressRequest(BaseActivity activity, Map<String, Object> requestParams) {
		super(activity, requestParams);
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public void onSuccess(String result) {
		// The callback is called without a null check here and in onFailure, so setCallback must
		// have been called before any response arrives.
		callback.onResult(result);
	}

	@Override
	public String getUrl() {
		return ApiConstants.getBaseUrl() + "/transaction/express";
	}

	@Override
	public void onFailure(int statusCode, String errorResponse) {
		// Only the error body is forwarded; the status code is dropped.
		callback.onError(errorResponse);
	}

}
