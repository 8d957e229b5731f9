/*
 * A serialisable user profile shared by every screen that shows a user. Public fields can be read
 * and written directly, the private ones go through accessors, and fan count and follow state have
 * setters so a screen can change them without reloading the profile.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

/**
 * 用户信息：个人主页、推荐用户、关注和粉丝列表、评论者、发布者
 */
public class UserInfo implements Serializable {

	private static final long serialVersionUID = 2670139914880451813L;

	public String userId;

	public String nickName;

	public String headUrl;

	/**
	 * 1 男，其他 女
	 */
	public int sex;

	public String backUrl;

	/**
	 * 标签，格式：A,B,C
	 */
	public String tags;

	/**
	 * The fan and follow counts are kept as text, as received, so they must be parsed before any
	 * arithmetic.
	 */
	private String fansNum;

	private String followNum;

	/**
	 * 昵称的拼音，用于排序；以 # 开头的排在最后
	 */
	private String spellName;

	private float buyerSatisfaction;

	/**
	 * 当前登录用户是否已关注此用户
	 */
	private boolean currIsFollow;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getBackUrl() {
		return backUrl;
	}

	public String getFansNum() {
		return fansNum;
	}

	/**
	 * Lets a screen change the shown fan count in place, for example after a follow.
	 */
	public void setFansNum(String fansNum) {
		this.fansNum = fansNum;
	}

	public String getFollowNum() {
		return followNum;
	}

	public String getSpellName() {
		return spellName;
	}

	public float getBuyerSatisfaction() {
		return buyerSatisfaction;
	}

	public boolean isCurrIsFollow() {
		return currIsFollow;
	}

	/**
	 * Writable so the follow state can be flipped locally after the user follows or unfollows.
	 */
	public void setCurrIsFollow(boolean currIsFollow) {
		this.currIsFollow = currIsFollow;
	}
}
