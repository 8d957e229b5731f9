/*
 * Supplies a banner with one prebuilt page view per ImageInfo. The constructor inflates every page
 * at once through initViews. Each page holds a network image, with its index stored as the content
 * description and a click listener attached, plus a title taken from the image's desc. Paging
 * calls then only read pageCount and the views list. Taps go to BannerClickListener, which reads
 * the context and images fields directly.
 */
package com.xiaofeng.yowoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.subsys.advertisement.BannerSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片广告列表适配器
 */
public class ImageBannerAdapter implements BannerSource {

	/**
	 * These fields are package-visible so that BannerClickListener can open the pager and pass the
	 * list.
	 */
	Context 					context;
	List<ImageInfo> 	images;

	private ArrayList<View> 				views;
	private int 							pageCount;
	/**
	 * The FIT_XY default is replaced by whatever the constructor receives, including null.
	 */
	private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

	public ImageBannerAdapter(Context context, List<ImageInfo> images, ImageView.ScaleType scaleType) {
		super();
		this.scaleType = scaleType;
		this.context = context;
		this.images = images;
		this.views = new ArrayList<View>();
		initViews();
		// Trims the backing array to fit the pages just built.
		this.views.trimToSize();
	}
	
	@SuppressLint("InflateParams") public void initViews() {
		// initViews only appends to views, so it expects an empty list; a null images list throws
		// here.
		this.pageCount = images.size();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		for (int pos = 0; pos < pageCount; ++pos) {
			ImageInfo info = images.get(pos);
			
			View view = inflater.inflate(R.layout.banner_viewpager_layout, null);
			NetworkImageView imageView = (NetworkImageView) view.findViewById(R.id.ad_viewpager_netiv);
			imageView.setScaleType(scaleType);
			ImageLoadHelper.loadImage(imageView, info.url);
			// Each page gets its own BannerClickListener, and all of them share this adapter.
			imageView.setOnClickListener(createClickListener());
			
			// 将广告序号隐藏在contentDescription中记录起来上，好在onClick中取出来
			imageView.setContentDescription(pos + "");
			
			TextView tv = (TextView) view.findViewById(R.id.ad_viewpager_title);
			tv.setText(info.desc);

			views.add(view);
		}
	}

	@Override
	public int getPageCount() {
		return pageCount;
	}

	@Override
	public View getPageView(int position) {
		// Throws IndexOutOfBoundsException for a position outside 0 to pageCount - 1.
		return views.get(position);
	}

	private View.OnClickListener createClickListener() {
		return new BannerClickListener(this);
	}
	
	public String getImageUrl(int index) {
		// Returns null when images is null or the entry is null; an index outside the list still
		// throws.
		return images != null && images.get(index) != null ? ImageLoadHelper.resolveUrl(images.get(index).url) : null;
	}

	@Override
	public void onPageSelected(int index) {
	}

	@Override
	public List<String> getTitles() {
		List<String> infos = new ArrayList<String>();
		// Titles come out in page order, one per image, so index i matches getPageView(i).
		for (ImageInfo info : images) {
			infos.add(info.desc);
		}
		return infos;
	}

	@Override
	public List<View> getViews() {
		return views;
	}

	public ImageView.ScaleType getScaleType() {
		return scaleType;
	}

	public void setScaleType(ImageView.ScaleType scaleType) {
		// Only views built after this call use the new type; existing pages keep the type they
		// were created with.
		this.scaleType = scaleType;
	}

}
