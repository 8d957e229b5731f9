/*
 * Keeps the image details in step with the pager. The selected page position is used as an index
 * into the activity's image list, and that entry is shown. Scroll callbacks are ignored.
 */
package com.xiaofeng.yowoo.activity;

import android.support.v4.view.ViewPager;

import com.xiaofeng.yowoo.entity.vo.ImageInfo;

class ImagePagerPageListener implements ViewPager.OnPageChangeListener {
	final ImagePagerActivity activity;

	ImagePagerPageListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int pos, float pos2, int pos3) {
	}

	@Override
	public void onPageSelected(int pos) {
		ImageInfo info = (ImageInfo) activity.images.get(pos);

		activity.showImageInfo(info);
	}
}
