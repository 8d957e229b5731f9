/*
 * Base response whose code is -404 until it is set; isSuccess is true only when code is exactly 0.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class BaseResponseBean implements Serializable {

	private static final long serialVersionUID = 1608464401060444674L;

	public int code = -404;

    public String msg;

	/**
	 * 是否成功
	 * 
	 * @return
	 */
	public boolean isSuccess() {
		return code == 0;
	}
}
