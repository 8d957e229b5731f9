package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;
import com.xiaofeng.yowoo.view.ImageFragment;
import com.xiaofeng.yowoo.widget.HackyViewPager;

import java.util.List;

public class ImagePagerActivity extends BaseActivity {

	public static final String EXTRA_IMAGE_CASE = "image_casebean";
	public static final String EXTRA_IMAGE_TYPE = "image_type";
	/**
	 * This key serves both as the intent extra and as the key in the saved instance state.
	 */
	private static final String EXTRA_CURRENT_POSITION = "current_position";
	public static final String EXTRA_DETAIL_START = "detail_start";

	private HackyViewPager pager;
	private int currentPosition;
	List<ImageInfo> images;
	private String urlPrefix;
	private int imageType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		touchSetupEnabled=false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_detail_pager);

		Intent intent = getIntent();
		currentPosition = intent.getIntExtra(EXTRA_CURRENT_POSITION, 0);
		images = (List<ImageInfo>) intent
				.getSerializableExtra("image_info_list");
		urlPrefix = ApiConstants.getPictureUrlServer(this);
		imageType = intent.getIntExtra(EXTRA_IMAGE_TYPE, 0);
		if (images == null || images.size() <= 0) {
			finishWithSlideOut();
			return;
		}

		pager = (HackyViewPager) findViewById(R.id.pager);
		ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(
				getSupportFragmentManager(), images);
		pager.setAdapter(pagerAdapter);

		ImageInfo info = images.get(0);
		if (info != null) {
			showImageInfo(info);
		}

		pager.setOnPageChangeListener(new ImagePagerPageListener(this));

		// A restored position overrides the intent's, and it is read before setCurrentItem applies
		// it.
		if (savedInstanceState != null) {
			currentPosition = savedInstanceState.getInt(EXTRA_CURRENT_POSITION);
		}
		pager.setCurrentItem(currentPosition);
	}

	void showImageInfo(ImageInfo info) {
		String timeText = "";
		if (!TextUtils.isEmpty(info.time) || !TextUtils.isEmpty(info.address)
				|| !TextUtils.isEmpty(info.desc)) {
			timeText = String.format(
					"%s    %s\n%s",
					TextUtils.isEmpty(info.time) ? "" : info.time,
					TextUtils.isEmpty(info.address) ? "" : info.address,
					TextUtils.isEmpty(info.desc) ? "" : info.desc);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(EXTRA_CURRENT_POSITION, pager.getCurrentItem());
	}

	private class ImagePagerAdapter extends FragmentStatePagerAdapter {

		public List<ImageInfo> images;

		public ImagePagerAdapter(FragmentManager fm, List<ImageInfo> images) {
			super(fm);
			this.images = images;
		}

		@Override
		public int getCount() {
			// A null list counts as zero pages.
			return images == null ? 0 : images.size();
		}

		@Override
		public Fragment getItem(int position) {
			String url = images.get(position).url;
			if (imageType == -1) {
				url = ImageDownloader.Scheme.FILE.wrap(url);
			} else if (!TextUtils.isEmpty(url) && !url.startsWith(urlPrefix)
					&& !url.startsWith("file://")) {
				url = urlPrefix + url;
			}
			return ImageFragment.newInstance(url);
		}

	}
}
