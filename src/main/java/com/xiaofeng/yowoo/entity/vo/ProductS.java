/*
 * Pairs one ProductSpec, L1, with a list of them, L2; either stays null until its setter is
 * called.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.util.List;

public class ProductS {

	private ProductSpec L1;
	private List<ProductSpec> L2;
	
	public ProductSpec getL1() {
		return L1;
	}
	public void setL1(ProductSpec firstSpec) {
		L1 = firstSpec;
	}
	public List<ProductSpec> getL2() {
		return L2;
	}
	public void setL2(List<ProductSpec> secondSpecs) {
		L2 = secondSpecs;
	}
	
}
