/*
 * Shows the pages of a BannerSource in a ViewPager with a PagerIndicatorPanel in the bottom-right
 * corner. setSource installs the views, the dot count and the first-page notice. After start(),
 * scrollTask advances one page every four seconds and re-posts itself. Page changes, from the
 * timer or a swipe, reach onPageSelected, which moves the dots and tells the source. Attaching to
 * or detaching from the window re-arms or cancels the timer, and a user drag restarts the full
 * wait.
 */
package com.xiaofeng.yowoo.subsys.advertisement;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.ImageBannerAdapter;
import com.xiaofeng.yowoo.adapter.PagerViewsAdapter;
import com.xiaofeng.yowoo.entity.vo.BannerBean;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pager: the pages of a BannerSource with page dots, moving on by itself every few seconds
 * once started. setImages shows pictures (ImageBannerAdapter); setBanners shows the home banners,
 * each page's picture carrying its BannerBean as tag and the given click listener.
 */
public class ViewPagerAdvertisementControl extends FrameLayout implements ViewPager.OnPageChangeListener {

	/**
	 * The delay between automatic page moves: 4000 ms, or 4 s.
	 */
	private static final long SCROLL_INTERVAL_MS = 4000;

	private final ViewPager viewPager;
	private final PagerIndicatorPanel indicator;
	/**
	 * Null until setImages or setBanners is called; scrollTask and onPageSelected both check for
	 * that.
	 */
	private BannerSource source;
	/**
	 * Set only by start(), never cleared here; scheduleScroll posts nothing while it is false.
	 */
	private boolean started;

	private final Runnable scrollTask = new Runnable() {
		@Override
		public void run() {
			// A null source counts as zero pages, so the timer keeps running harmlessly before any
			// content is set.
			int count = source == null ? 0 : source.getPageCount();
			if (started && count > 1) {
				// The next page wraps around. With 3 pages on page 2, (2 + 1) % 3 = 0, so the
				// pager animates back to the first page.
				viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
			}
			// Re-posting at the end keeps the loop going even when no move was made, for example
			// with a single page.
			scheduleScroll();
		}
	};

	public ViewPagerAdvertisementControl(Context context) {
		this(context, null);
	}

	public ViewPagerAdvertisementControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		viewPager = new ViewPager(context);
		// Routes page changes to this control so the dots and the source follow both automatic and
		// manual moves.
		viewPager.setOnPageChangeListener(this);
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicator = new PagerIndicatorPanel(context);
		// The dots sit over the pager, because FrameLayout stacks children and the indicator is
		// added last.
		addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT));
	}

	public void setImages(Context context, List<ImageInfo> images, ImageView.ScaleType scaleType) {
		setSource(new ImageBannerAdapter(context, images, scaleType));
	}

	public void setBanners(Context context, List<BannerBean> banners, View.OnClickListener listener) {
		setSource(new BannerPages(context, banners, listener));
	}

	/** Starts moving on to the next page every few seconds. */
	public void start() {
		// The flag must be set first, since scheduleScroll posts nothing while it is false.
		started = true;
		scheduleScroll();
	}

	private void setSource(BannerSource bannerSource) {
		source = bannerSource;
		// The pager takes the source's view list, so page order matches getViews().
		viewPager.setAdapter(new PagerViewsAdapter(bannerSource.getViews()));
		indicator.setPageCount(bannerSource.getPageCount());
		// The source is told about page 0 directly here; an empty source gets no call.
		if (bannerSource.getPageCount() > 0) {
			bannerSource.onPageSelected(0);
		}
	}

	private void scheduleScroll() {
		// Removing any pending run first keeps only one timer queued, however often scheduleScroll
		// is called.
		removeCallbacks(scrollTask);
		if (started) {
			postDelayed(scrollTask, SCROLL_INTERVAL_MS);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// This stops the timer while the view is off screen; started stays set, so reattaching
		// resumes it.
		removeCallbacks(scrollTask);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// This resumes scrolling after a reattach, but only if start() was called earlier.
		scheduleScroll();
	}

	@Override
	public void onPageSelected(int position) {
		// The dots are moved before the source is told, and the source is skipped while none is
		// set.
		indicator.setCurrentPage(position);
		if (source != null) {
			source.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// a page the user is dragging waits a full interval before moving on
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			scheduleScroll();
		}
	}

	/** The home banners: picture and title per page; a tap goes to the listener with the bean as tag. */
	private static class BannerPages implements BannerSource {

		/**
		 * Kept only for getTitles; the views are built once in the constructor.
		 */
		private final List<BannerBean> banners;
		private final List<View> views = new ArrayList<View>();

		BannerPages(Context context, List<BannerBean> banners, View.OnClickListener listener) {
			this.banners = banners;
			LayoutInflater inflater = LayoutInflater.from(context);
			for (BannerBean banner : banners) {
				View view = inflater.inflate(R.layout.banner_viewpager_layout, null);
				NetworkImageView imageView = (NetworkImageView) view.findViewById(R.id.ad_viewpager_netiv);
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				ImageLoadHelper.loadImage(imageView, banner.getPicture());
				// The bean is stored as the picture's tag so the shared click listener can tell
				// which banner was tapped.
				imageView.setTag(banner);
				imageView.setOnClickListener(listener);
				((TextView) view.findViewById(R.id.ad_viewpager_title)).setText(banner.getTitle());
				views.add(view);
			}
		}

		@Override
		public int getPageCount() {
			return views.size();
		}

		@Override
		public View getPageView(int position) {
			return views.get(position);
		}

		@Override
		public void onPageSelected(int index) {
		}

		@Override
		public List<String> getTitles() {
			// A new list is built on each call, in the same order as the banners and so the pages.
			List<String> titles = new ArrayList<String>();
			for (BannerBean banner : banners) {
				titles.add(banner.getTitle());
			}
			return titles;
		}

		@Override
		public List<View> getViews() {
			return views;
		}
	}
}
