/*
 * A popular-destination record with an image URL and a location name, each written through a
 * setter.
 */
package com.xiaofeng.yowoo.entity.vo;

/**
 * 热门目的地
 */
public class LocationBean {

	private String imageUrl;

	private String location_name;

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setLocation_name(String location_name) {
		this.location_name = location_name;
	}
}
