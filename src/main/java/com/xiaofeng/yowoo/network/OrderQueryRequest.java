/*
 * Requests /transaction/query with the caller's parameters. JsonUtils maps the JSON body to an
 * OrderBean, which is passed to the callback.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.OrderBean;

import java.util.Map;

public class OrderQueryRequest extends BaseNetworkRequest<OrderBean> {

	public OrderQueryRequest(BaseActivity activity, Map<String, Object> requestParams) {
		super(activity, requestParams);
	}

	@Override
	public int getMethod() {
		// Method code 1, the same as every other request class here.
		return 1;
	}

	@Override
	public void onSuccess(String responseString) {
		OrderBean bean = JsonUtils.fromJson(responseString, OrderBean.class);
		// When no callback is set, the parsed bean is discarded.
		if (callback != null) {
			callback.onResult(bean);
		}
	}

	@Override
	public String getUrl() {
		return ApiConstants.getBaseUrl() + "/transaction/query";
	}

	@Override
	public void onFailure(int statusCode, String errorResponse) {
		// The callback gets the error body only, not the status code.
		if (callback != null) {
			callback.onError(errorResponse);
		}
	}

}
