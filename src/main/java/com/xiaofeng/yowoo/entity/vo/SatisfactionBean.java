/*
 * Holds one buyer's rating: who rated, the comment text, an int score and the comment time.
 * ProductDetialBean keeps a list of these.
 */
package com.xiaofeng.yowoo.entity.vo;

public class SatisfactionBean {



	private UserInfo buyerInfo;   // 购买给评价人的信息
	private String buyer_comment;  //  评论
	private int buyer_satisfaction; //  满意度
	/**
	 * A long, unlike the string times in the order beans, so callers convert it themselves. Its
	 * unit is not fixed by this class.
	 */
	private long buyer_comment_time; // 评论时间
	public UserInfo getBuyerInfo() {
		return buyerInfo;
	}
	public void setBuyerInfo(UserInfo buyerInfo) {
		this.buyerInfo = buyerInfo;
	}
	public String getBuyer_comment() {
		return buyer_comment;
	}
	public void setBuyer_comment(String buyer_comment) {
		this.buyer_comment = buyer_comment;
	}
	public int getBuyer_satisfaction() {
		return buyer_satisfaction;
	}
	public void setBuyer_satisfaction(int buyer_satisfaction) {
		this.buyer_satisfaction = buyer_satisfaction;
	}
	public long getBuyer_comment_time() {
		return buyer_comment_time;
	}
	public void setBuyer_comment_time(long buyer_comment_time) {
		this.buyer_comment_time = buyer_comment_time;
	}

}
