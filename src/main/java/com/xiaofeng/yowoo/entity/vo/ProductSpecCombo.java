/*
 * The read-only price and stock of the single spec combination that comb names.
 */
package com.xiaofeng.yowoo.entity.vo;

/**
 * 规格组合：comb 是各组所选选项的 id 以逗号相连，如 "12,34"
 */
public class ProductSpecCombo {

	private String comb;

	private double price;

	private int stock;

	public String getComb() {
		return comb;
	}

	public double getPrice() {
		return price;
	}

	public int getStock() {
		return stock;
	}
}
