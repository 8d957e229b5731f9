/*
 * Requests /user_products and converts the JSON body into a list of ShowProductBean with Gson.
 * UserProductsTypeToken supplies the generic list type.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;

import java.util.List;
import java.util.Map;

public class UserProductsRequest extends BaseNetworkRequest<List<ShowProductBean>> {

	public UserProductsRequest(BaseActivity baseActivity, Map<String, Object> requestParams) {
		super(baseActivity, requestParams);
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public void onSuccess(String responseString) {
		// A new token and Gson are created for each response. getType() returns
		// List<ShowProductBean>, so the parsed elements are ShowProductBean instances rather than
		// generic maps.
		TypeToken<List<ShowProductBean>> type = new UserProductsTypeToken(this);
		List<ShowProductBean> list = new Gson().fromJson(responseString, type.getType());

		if (callback != null) {
			callback.onResult(list);
		}
	}

	@Override
	public String getUrl() {
		return ApiConstants.getBaseUrl() + "/user_products";
	}

	@Override
	public void onFailure(int statusCode, String responseString) {
		// Only the error body is forwarded; the status code is ignored.
		if (callback != null) {
			callback.onError(responseString);
		}
	}

}
