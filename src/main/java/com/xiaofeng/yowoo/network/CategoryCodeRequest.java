/*
 * Requests /initCategoryCode and converts the returned JSON array into SimplePair entries. It
 * parses by hand with org.json rather than through JsonUtils.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.entity.vo.SimplePair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryCodeRequest extends BaseNetworkRequest<List<SimplePair>> {

	public CategoryCodeRequest(BaseActivity mContext, Map<String, Object> requestParams) {
		super(mContext, requestParams);
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public void onSuccess(String responseString) {
		List<SimplePair> categorys = new ArrayList<SimplePair>();
		try {
			// Each element must be an object with a string categoryName and an int categoryId. For
			// example, [{"categoryName":"Toys","categoryId":3}] yields one pair with codeName Toys
			// and codeNo 3.
			JSONArray array = new JSONArray(responseString);
			for (int i = 0; i < array.length(); i++) {
				SimplePair mSimplePair = new SimplePair();
				JSONObject json = (JSONObject) array.get(i);
				mSimplePair.codeName = json.getString("categoryName");
				mSimplePair.codeNo = json.getInt("categoryId");
				categorys.add(mSimplePair);
			}
		} catch (JSONException e) {
			// On a JSONException the stack trace is printed and the pairs parsed so far are still
			// delivered. A body that is not a JSON array therefore gives an empty list.
			e.printStackTrace();
		}

		if (callback != null) {
			callback.onResult(categorys);
		}
	}

	@Override
	public void onFailure(int statusCode, String responseString) {
		// Only the error body is passed on; the status code is ignored.
		if (callback != null) {
			callback.onError(responseString);
		}
	}

	@Override
	public String getUrl() {
		return ApiConstants.getBaseUrl() + "/initCategoryCode";
	}
}
