/*
 * Posts a request to the base API url plus /product/postage and hands the raw response string to
 * the callback without parsing it. On failure only the message reaches onError and the error code
 * is dropped. Both paths cast callback to ResultCallback, so it must be one.
 */
package com.xiaofeng.yowoo.subsys.order;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.Map;

public class PostageRequest extends BaseNetworkRequest<String> {

	public PostageRequest(BaseActivity context, Map<String, Object> params) {
		super(context, params);
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public String getUrl() {
		return new StringBuilder()
				.append(AppConstants.ApiConstants.getBaseUrl())
				.append("/product/postage").toString();
	}
	
	@Override
	public void onSuccess(String response) {		
		((ResultCallback)callback).onResult(response);
	}

	@Override
	public void onFailure(int errorCode, String errorMessage) {
		((ResultCallback)callback).onError(errorMessage);
	}
	
}
