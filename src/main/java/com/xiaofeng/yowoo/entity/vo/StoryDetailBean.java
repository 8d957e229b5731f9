/*
 * A story detail keeps every product-detail field through inheritance and adds the list of
 * products the story shows.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.util.List;

/**
 * 故事详情：与产品详情相同，另带故事里的产品
 */
public class StoryDetailBean extends ProductDetialBean {

	private List<ShowProductBean> products;

	public List<ShowProductBean> getProducts() {
		return products;
	}
}
