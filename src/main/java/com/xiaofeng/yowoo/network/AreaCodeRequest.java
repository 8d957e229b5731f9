/*
 * Requests /initAreaCode and turns the JSON body into a list of ContinentInfo for the callback.
 * AreaCodeTypeToken supplies the full generic list type to the parser.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.ContinentInfo;

import java.util.List;
import java.util.Map;

public class AreaCodeRequest extends BaseNetworkRequest<List<ContinentInfo>> {

	public AreaCodeRequest(BaseActivity mContext, Map<String, Object> requestParams) {
		super(mContext, requestParams);

	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public void onSuccess(String responseString) {
		// The token's getType() carries List<ContinentInfo> together with its element type, which
		// a plain List.class could not express.
		List<ContinentInfo> continentList = JsonUtils.fromJson(responseString, new AreaCodeTypeToken(this).getType());
		if (callback != null) {
			callback.onResult(continentList);
		}
	}

	@Override
	public void onFailure(int statusCode, String responseString) {
		// Without a callback the error is dropped; when one is set it receives only the body, not
		// the status code.
		if (callback != null) {
			callback.onError(responseString);
		}
	}

	@Override
	public String getUrl() {
		return ApiConstants.getBaseUrl() + "/initAreaCode";
	}

}
