/*
 * One read-only account entry holding when it happened, the other party's account, the amount and
 * a numeric type code.
 */
package com.xiaofeng.yowoo.entity.vo;

/**
 * 账户的一笔收支
 */
public class AccountCardTradeInfo {

	private String occur_time;

	private AccountBean the_other_user;

	private double amount;

	private int type;

	public String getOccur_time() {
		return occur_time;
	}

	public AccountBean getThe_other_user() {
		return the_other_user;
	}

	public double getAmount() {
		return amount;
	}

	public int getType() {
		return type;
	}
}
