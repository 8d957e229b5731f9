package com.xiaofeng.yowoo.entity.vo;

import com.google.gson.Gson;

/**
 * 封面图：产品和故事的 cover 字段是 {"url","width","height"} 的 JSON 文本
 */
public class CoverBean {

	private String url;

	/**
	 * Parses a cover string; null when it is empty or not a cover.
	 */
	public static CoverBean getConver(String json) {
		try {
			return new Gson().fromJson(json, CoverBean.class);
		} catch (Exception e) {
			return null;
		}
	}

	public String getUrl() {
		return url;
	}
}
