/*
 * Serves a fixed list of prebuilt views as ViewPager pages. A page's view is added to the
 * container on instantiate and removed on destroy, while the list keeps it so it can be added
 * again later.
 */
package com.xiaofeng.yowoo.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class PagerViewsAdapter extends PagerAdapter {

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and re-create every page on notifyDataSetChanged, so
		// changes to the list become visible.
		return POSITION_NONE;
	}

	private List<View> pages;

	public PagerViewsAdapter(List<View> pages) {
		super();
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages != null && pages.size() > 0 ? pages.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// instantiateItem returns the page view itself as its key, so comparing identity is
		// enough.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(pages.get(position));
		return pages.get(position);
	}
}
