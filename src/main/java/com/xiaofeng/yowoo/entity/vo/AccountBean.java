/*
 * A read-only reference to an account in an order. It has no setters or constructor, so its fields
 * are filled only by reflective parsing.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

/**
 * 订单里的买家或猎人
 */
public class AccountBean implements Serializable {

	private static final long serialVersionUID = 6203542390263313416L;

	private String userId;

	private String nickName;

	private String headUrl;

	/**
	 * Returns userId, although this getter is spelled getUserID.
	 */
	public String getUserID() {
		return userId;
	}

	public String getNickName() {
		return nickName;
	}

	public String getHeadUrl() {
		return headUrl;
	}
}
