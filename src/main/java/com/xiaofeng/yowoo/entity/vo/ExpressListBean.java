/*
 * Wraps a list of ExpressBean with get and set access; message has no getter or setter in this
 * class.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.util.List;

public class ExpressListBean {

	private List<ExpressBean> data;

	private String message;

	public List<ExpressBean> getData() {
		return data;
	}

	public void setData(List<ExpressBean> data) {
		this.data = data;
	}

}
