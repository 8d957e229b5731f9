/*
 * Posts to the base API url plus /initAddressList and parses the JSON response with Gson into an
 * array of provinces, each holding its cities and districts. The array goes to onResult; on
 * failure only the message goes to onError.
 */
package com.xiaofeng.yowoo.subsys.user;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;

import java.util.Map;

public class AddressProvinceRequest extends BaseNetworkRequest<AddrProvincePair[]> {

	public AddressProvinceRequest(BaseActivity context,
			Map<String, Object> params) {
		super(context, params);
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public String getUrl() {
		return ApiConstants.getBaseUrl() + "/initAddressList";
	}

	@Override
	public void onSuccess(String response) {		
		// The TypeToken subclass supplies the AddrProvincePair[] type that Gson needs to build the
		// array.
		AddrProvincePair[] addrArray = (AddrProvincePair[]) JsonUtils.fromJson(response, new ProvinceListTypeToken(this).getType());
		callback.onResult(addrArray);		
	}

	@Override
	public void onFailure(int code, String error) {
		callback.onError(error);
	}
}
