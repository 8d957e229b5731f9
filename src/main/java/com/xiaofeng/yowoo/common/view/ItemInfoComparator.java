/*
 * Orders VerticalViewPager.ItemInfo objects by ascending position, for sorting lists of them.
 */
package com.xiaofeng.yowoo.common.view;

import java.util.Comparator;

//集合排序类
class ItemInfoComparator implements Comparator {
	@Override
	public int compare(Object paramObject1, Object paramObject2) {
		// Both arguments are cast, so any other type throws ClassCastException.
		return compareItems((VerticalViewPager.ItemInfo) paramObject1, (VerticalViewPager.ItemInfo) paramObject2);
	}

	public int compareItems(VerticalViewPager.ItemInfo first, VerticalViewPager.ItemInfo second) {
		return first.position - second.position;
	}
}
