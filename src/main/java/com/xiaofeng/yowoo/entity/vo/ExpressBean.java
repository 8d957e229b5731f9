/*
 * One read-only logistics tracking entry, holding its time text and a description.
 */
package com.xiaofeng.yowoo.entity.vo;

/**
 * 物流跟踪的一条记录
 */
public class ExpressBean {

	private String time;

	private String context;

	public String getTime() {
		return time;
	}

	public String getContext() {
		return context;
	}
}
