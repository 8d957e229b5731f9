/*
 * Serializable list row with a title, id and content, plus two int flags whose meanings are listed
 * on the fields.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

/**
 * 帮助页面或者订单页面、列表页面列表条目实体对象
 * 
 */
public class BasicListviewItem implements Serializable {

	private static final long serialVersionUID = -4030913485587348138L;

	/**
	 * 标题
	 */
	public String name;

	public String id;

	/**
	 * 内容
	 */
	public String content;

	/**
	 * 状态，0-未开始，1-处理中，2-已结束，可以用来设置UI状态，1，未签收；2，为退货标签；3，已退货；4，未付款，列表的字段
	 */
	public int status;

	/**
	 * 地址选择类型，0为选择地址
	 */
	public int type;
}
