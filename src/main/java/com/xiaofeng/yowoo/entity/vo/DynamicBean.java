/*
 * Bean with private fields and plain accessors. It holds a notification description, a
 * ShowProductBean, an occurrence time string and an int type. The accessor names keep the
 * snake_case of the fields.
 */
package com.xiaofeng.yowoo.entity.vo;

public class DynamicBean {

	private String notify_desc;

	private ShowProductBean news;

	private String occur_time;

	private int type;

	public String getNotify_desc() {
		return notify_desc;
	}

	public void setNotify_desc(String notify_desc) {
		this.notify_desc = notify_desc;
	}

	public ShowProductBean getNews() {
		return news;
	}

	public void setNews(ShowProductBean news) {
		this.news = news;
	}

	public String getOccur_time() {
		return occur_time;
	}

	public void setOccur_time(String occur_time) {
		this.occur_time = occur_time;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
