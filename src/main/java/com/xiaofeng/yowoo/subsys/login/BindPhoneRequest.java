/*
 * Sends the given parameters to the user boundCellPhoneNo path under the configured base URL. It
 * relays the outcome to the callback held by the base request, which must be a ResultCallback:
 * success passes the raw string, and failure passes only the message, dropping the error code.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.Map;

public class BindPhoneRequest extends BaseNetworkRequest<String> {

	public BindPhoneRequest(BaseActivity activity, Map<String, Object> jsonParams) {
		super(activity, jsonParams);
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public String getUrl() {
		return ApiConstants.getBaseUrl() + "/user/boundCellPhoneNo";
	}

	@Override
	public void onSuccess(String result) {
		((ResultCallback) callback).onResult(result);
	}

	@Override
	public void onFailure(int errorCode, String errorMsg) {
		((ResultCallback) callback).onError(errorMsg);
	}
}
