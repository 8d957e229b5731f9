/*
 * Requests /account/balance with the caller's parameters. JsonUtils maps the JSON body to an
 * AccountBalanceInfo, which is handed to the callback.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.AccountBalanceInfo;

import java.util.Map;

public class AccountBalanceRequest extends BaseNetworkRequest<AccountBalanceInfo>
{

	public AccountBalanceRequest(BaseActivity activity, Map<String, Object> requestParams)
	{
		super(activity, requestParams);
	}

	@Override
	public int getMethod()
	{
		// Method code 1, the value that every request class here returns.
		return 1;
	}

	@Override
	public String getUrl()
	{
		return ApiConstants.getBaseUrl() + "/account/balance";
	}

	@Override
	public void onSuccess(String msg) {
		AccountBalanceInfo info = JsonUtils.fromJson(msg, AccountBalanceInfo.class);

		// When no callback is set, the parsed info is discarded.
		if (callback != null) {
			callback.onResult(info);
		}
	}

	@Override
	public void onFailure(int statusCode, String msg) {
		// Passes on only the error body; the status code is not forwarded.
		callback.onError(msg);
	}

}
