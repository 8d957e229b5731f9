/*
 * Serializable image entry with url, description, time and address. ImageInfoHelper fills it
 * either from JSON or from a split string.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class ImageInfo implements Serializable {

	private static final long serialVersionUID = -8484289712843128910L;

	/**
	 * 链接地址
	 */
	public String url;

	/**
	 * 图片描述
	 */
	public String desc;

	/**
	 * 时间
	 */
	public String time;

	/**
	 * 地址
	 */
	public String address;

	@Override
	public String toString() {
		// Lists all four fields, printing null for any that are unset.
		return "ImageInfo [url=" + url + ", desc=" + desc + ", time=" + time
				+ ", address=" + address + "]";
	}

}
