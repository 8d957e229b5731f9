/*
 * Serializable express record whose three public fields start as empty strings, not null.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class OrderExpressInfo implements Serializable {
	private static final long serialVersionUID = -571217224304768627L;
	
	public String expressId;
	public String name;
	public String memo;
	
	public OrderExpressInfo(){
		expressId = "";
		name = "";
		memo = "";
	}
}
