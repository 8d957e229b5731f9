package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class SimplePair implements Serializable{

	/**
	 * 简单类型：仅有代号和名称
	 * codeNo and codeName 是由后处理层计算出来的；
	 */
	private static final long serialVersionUID = -7290841026851211906L;

	/**
	 * With serialVersionUID fixed, adding a field still lets earlier serialized copies be read.
	 * The new field takes its default value.
	 */
	public int codeNo;
	public String codeName;

	/**
	 * 用于水果案例：
	 * isSelf表示当前的土豪 是否 允许本水果交易，如果存在列表中则表示软允许；
	 */
	public int isSelf;

}
