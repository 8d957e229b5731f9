/*
 * Handles toolbar clicks in the image chooser by view id. The right text finishes with selection
 * code 0, the left icon finishes with code 1, and the left menu opens a folder bar.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

import com.xiaofeng.yowoo.R;

/**
 * 处理“完成”、“取消”和“选择文件夹”的点击
 */
class ImageChooserClickListener implements View.OnClickListener {
	final ImageChooserActivity chooser;

	ImageChooserClickListener(ImageChooserActivity chooser) {
		this.chooser = chooser;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		// 完成
		case R.id.right_tv:
			chooser.finishWithSelection(0);
			break;

		// 取消
		case R.id.left_iv:
			chooser.finishWithSelection(1);
			break;

		// 选择文件夹
		case R.id.left_menu:
			// A new bar is built on each click. It gets the chooser's folder map and reports back
			// to the chooser itself.
			com.xiaofeng.yowoo.widget.SelectionBar bar = new com.xiaofeng.yowoo.widget.SelectionBar(chooser.context);
			bar.setFolderMap(chooser.folderMap);
			bar.setListener(chooser);
			bar.show();
			break;
		}
	}
}
