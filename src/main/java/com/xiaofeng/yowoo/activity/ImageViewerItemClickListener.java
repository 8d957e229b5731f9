/*
 * Item-click listener for the image viewer that keeps the activity reference, but onItemClick
 * takes no action.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.widget.AdapterView;

class ImageViewerItemClickListener implements AdapterView.OnItemClickListener {
	final ImageViewerActivity activity;

	ImageViewerItemClickListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
	}
}
