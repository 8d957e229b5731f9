/*
 * Describes the request to the base URL plus /user/registerCellPhoneNo, with method code 1 and the
 * given parameters. Its outcome goes to the callback set through setCallback, which must be a
 * ResultCallback or the cast throws. The result string goes to onResult; on failure only the
 * message reaches onError and the code is dropped.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.Map;

public class RegisterPhoneTask extends BaseNetworkRequest<String> {

	public RegisterPhoneTask(BaseActivity activity, Map<String, Object> paramMap) {
		super(activity, paramMap);
	}

	@Override
	public int getMethod() { 
		return 1;
	}

	@Override
	public String getUrl() {
		return AppConstants.ApiConstants.getBaseUrl() + "/user/registerCellPhoneNo";
	}

	@Override
    public void onSuccess(String result) {
		((ResultCallback) callback).onResult(result);
	}
	
	@Override
	public void onFailure(int code, String msg) {
		((ResultCallback) callback).onError(msg);
	}

}
