/*
 * Account balance data mapped by Gson. SerializedName gives the JSON names of the two balances,
 * and the other fields map by their own names. Bills are reached only through the getter and
 * setter.
 */
package com.xiaofeng.yowoo.entity.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 账户余额实体
 * 
 */
public class AccountBalanceInfo {

	/**
	 * 风险账户
	 */
	@SerializedName("frozen_balace")
	public double frozenBalace;

	/**
	 * 可用余额
	 */
	@SerializedName("available_balance")
	public double availableBalance;
	
	/**
	 * 提示消息
	 */
	public String message;
	
	    /**
     * 账单
     */
    private List<AccountCardTradeInfo> bills;

	@Override
	public String toString() {
	    // String.valueOf turns a null message into "null" instead of throwing; bills are not part
	    // of the text.
	    return new StringBuilder(String.valueOf(message)).append(" frozenBalace: ").append(frozenBalace)
		        .append("availableBalance: ").append(availableBalance).toString();
	}

    public List<AccountCardTradeInfo> getBills() {
        return bills;
    }

    public void setBills(List<AccountCardTradeInfo> bills) {
        this.bills = bills;
    }
}
