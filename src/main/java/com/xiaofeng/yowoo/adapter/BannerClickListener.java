/*
 * Opens ImagePagerActivity at the tapped banner image and passes along the adapter's whole image
 * list. The position comes from the view's content description, which ImageBannerAdapter fills
 * with the page index.
 */
package com.xiaofeng.yowoo.adapter;

import android.os.Bundle;
import android.view.View;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.activity.ImagePagerActivity;

import java.io.Serializable;

/**
* Banner点击监听
*/
class BannerClickListener implements View.OnClickListener {
	
	final ImageBannerAdapter adapter;
	
	BannerClickListener(ImageBannerAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		// 通过ImageView中隐藏的ContentDescription得到当前播放广告位置
		int position = Integer.parseInt(((NetworkImageView) v).getContentDescription().toString());
		
		Bundle extras = new Bundle();
		extras.putInt("current_position", position);
		// The cast needs the adapter's list implementation to be Serializable, or a
		// ClassCastException is thrown; the adapter's context must likewise be a BaseActivity.
		extras.putSerializable("image_info_list", (Serializable) adapter.images);
		extras.putInt("image_type", 0);
		extras.putInt("detail_start", 0);
		((BaseActivity) adapter.context).openActivity(ImagePagerActivity.class, extras);
	}
	
}
