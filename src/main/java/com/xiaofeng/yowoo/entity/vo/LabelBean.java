/*
 * A serialisable user tag that holds only its code name, which is written through setCodeName.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

/**
 * 用户标签
 */
public class LabelBean implements Serializable {

	private static final long serialVersionUID = -4425719367408711580L;

	private String codeName;

	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}
}
