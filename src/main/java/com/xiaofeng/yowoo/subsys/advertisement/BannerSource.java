package com.xiaofeng.yowoo.subsys.advertisement;

import android.view.View;

import java.util.List;

/**
 * The pages a ViewPagerAdvertisementControl shows: one view per page, with its title.
 */
public interface BannerSource {

	int getPageCount();

	View getPageView(int position);

	/** Told when the control moves to a page. */
	void onPageSelected(int index);

	List<String> getTitles();

	List<View> getViews();
}
