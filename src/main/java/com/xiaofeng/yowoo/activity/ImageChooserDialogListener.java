/*
 * Any dialog button dismisses the chooser's message dialog and then clears the chooser's reference
 * to it.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

class ImageChooserDialogListener implements DialogInterface.OnClickListener {
	final ImageChooserActivity chooser;

	ImageChooserDialogListener(ImageChooserActivity chooser) {
		this.chooser = chooser;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		chooser.messageDialog.dismiss();
		chooser.messageDialog = null;
	}
}
