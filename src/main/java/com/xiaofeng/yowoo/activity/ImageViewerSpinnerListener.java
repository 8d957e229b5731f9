/*
 * Shows the description of the image picked in the viewer's spinner. The selected position is used
 * as an index into the activity's image list. Clearing the selection leaves the text unchanged.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.widget.AdapterView;

import com.xiaofeng.yowoo.entity.vo.ImageInfo;

class ImageViewerSpinnerListener implements AdapterView.OnItemSelectedListener {
	final ImageViewerActivity activity;

	ImageViewerSpinnerListener(ImageViewerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		ImageInfo costume = (ImageInfo) activity.images.get(arg2);

		activity.descriptionView.setText(costume.desc);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
