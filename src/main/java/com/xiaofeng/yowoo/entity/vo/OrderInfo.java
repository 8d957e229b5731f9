/*
 * Serializable order summary in public fields. price is a float, and status is an int code whose
 * values are not defined here.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

/**
 * 订单信息
 * 
 */
public class OrderInfo implements Serializable{
	
	private static final long serialVersionUID = 4450631266703528417L;
	
	public String id;           //订单编号
	public String productId;    //产品编号
	public String subject;      //产品信息
	public String body;         //商户订单描述
	public int quantity;        //采购数量
	public float price;         //产品价格
	public int status;          //订单状态

}
