/*
 * One spec node whose parsed fields are read-only. Only select is writable, and it marks whether
 * this option is currently chosen.
 */
package com.xiaofeng.yowoo.entity.vo;

/**
 * 产品规格：一级规格（分组）或其下的一个选项，parentId 指向所在分组
 */
public class ProductSpec {

	private String id;

	private String name;

	private String parentId;

	private boolean select;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getParentId() {
		return parentId;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}
}
