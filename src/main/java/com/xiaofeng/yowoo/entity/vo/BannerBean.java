/*
 * A mutable home-page banner with a getter and setter for each of its four text fields. The type
 * value decides how the banner's url is opened.
 */
package com.xiaofeng.yowoo.entity.vo;

/**
 * 首页广告：type "view" 打开产品，"click" 打开网页
 */
public class BannerBean {

	private String picture;

	private String title;

	private String type;

	private String url;

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * The target that is opened when the banner is tapped, in the way its type selects.
	 */
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
