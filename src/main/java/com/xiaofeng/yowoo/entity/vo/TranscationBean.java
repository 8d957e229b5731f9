/*
 * The read-only reply after an order is placed, carrying the transaction id and sequence as text.
 */
package com.xiaofeng.yowoo.entity.vo;

/**
 * 下单后返回的交易号和序号
 */
public class TranscationBean {

	private String transaction_id;

	private String sequence;

	public String getTransaction_id() {
		return transaction_id;
	}

	public String getSequence() {
		return sequence;
	}
}
