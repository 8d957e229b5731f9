/*
 * Loads the home page data from /userInfo/new_home. JsonUtils maps the JSON body to a
 * StoryDetailBean, which is delivered to the callback.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.StoryDetailBean;

import java.util.Map;

/**
 * 
 * @Type：HomeRequest
 * @Description: 首页数据的获取
 */
public class HomeRequest extends BaseNetworkRequest<StoryDetailBean> {

	public HomeRequest(BaseActivity activity, Map<String, Object> requestParams) {
		super(activity, requestParams);
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public void onSuccess(String msg) {
		// Any exception thrown while parsing, or inside the callback's onResult, is caught and its
		// stack trace printed. It is then reported through onError with a fixed parse-error
		// message instead of the body.
		try {
			StoryDetailBean storyDetailBean = JsonUtils.fromJson(msg, StoryDetailBean.class);
			if (callback != null) {
				callback.onResult(storyDetailBean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onError("解析异常");
			}
		}
	}

	@Override
	public String getUrl() {
		return ApiConstants.getBaseUrl() + "/userInfo/new_home";
	}

	@Override
	public void onFailure(int statusCode, String errorResponse) {
		// Only the error body reaches the callback; the status code is dropped.
		if (callback != null) {
			callback.onError(errorResponse);
		}
	}

}
