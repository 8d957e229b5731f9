/*
 * Home page data. It holds lists of hot users, products and stories, plus banners, recommend and
 * hotLocations kept as raw JSON array strings. getJsonParseEntityList parses the banner string it
 * is given, so callers pass getBanners(). getLocationList reads hotLocations itself.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页实体类
 * 
 */
public class HomeBean {

	private List<UserInfo> hotUsers;

	private List<ShowProductBean> hotProducts;

	private List<ShowProductBean> hotStories;

	private String banners; // 主页广告

	private String recommend; // 首页推荐

	private String hotLocations; // 热门目的地

	/**
	 * The getter's name differs from its field's: it returns recommend unparsed.
	 */
	public String getRecommendProducts() {
		return recommend;
	}

	public void setRecommend(String recommend) {
		this.recommend = recommend;
	}

	public List<ShowProductBean> getHotStories() {
		return hotStories;
	}

	public void setHotStories(List<ShowProductBean> hotStories) {
		this.hotStories = hotStories;
	}

	public List<UserInfo> getHotUsers() {
		return hotUsers;
	}

	public void setHotUsers(List<UserInfo> hotUsers) {
		this.hotUsers = hotUsers;
	}

	public List<ShowProductBean> getHotProducts() {
		return hotProducts;
	}

	public void setHotProducts(List<ShowProductBean> hotProducts) {
		this.hotProducts = hotProducts;
	}

	public String getBanners() {
		return banners;
	}

	public void setBanners(String banners) {
		this.banners = banners;
	}

	public String getHotLocations() {
		return hotLocations;
	}

	public void setHotLocations(String hotLocations) {
		this.hotLocations = hotLocations;
	}

	/**
	 * Expects a JSON array of objects, each with string keys picture, title, type and url; null
	 * input returns an empty list.
	 */
	public List<BannerBean> getJsonParseEntityList(String banners) {
		List<BannerBean> mList = new ArrayList<BannerBean>();
		if (banners != null) {
			// Any missing key, or input that is not a JSON array, stops the loop. Entries already
			// added are kept: if the third object lacks "url", two beans are returned.
			try {
				JSONArray jsonArray = new JSONArray(banners);
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					BannerBean bean = new BannerBean();
					bean.setPicture(jsonObject.getString("picture"));
					bean.setTitle(jsonObject.getString("title"));
					bean.setType(jsonObject.getString("type"));
					bean.setUrl(jsonObject.getString("url"));
					mList.add(bean);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return mList;
	}

	/**
	 * Same parsing pattern for hotLocations, reading the keys imageUrl and location_name. A
	 * failure keeps only the entries parsed before it.
	 */
	public List<LocationBean> getLocationList() {
		List<LocationBean> mList = new ArrayList<LocationBean>();
		if (hotLocations != null) {
			try {
				JSONArray jsonArray = new JSONArray(hotLocations);
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					LocationBean bean = new LocationBean();
					bean.setImageUrl(jsonObject.getString("imageUrl"));
					bean.setLocation_name(jsonObject.getString("location_name"));
					mList.add(bean);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return mList;
	}
}
