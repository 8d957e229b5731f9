/*
 * Closes the activity's tipDialog and then leaves the publish screen through its slide-out finish.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

class PublishProductDialogListener implements DialogInterface.OnClickListener {
    final PublishProductActivity activity;

    PublishProductDialogListener(PublishProductActivity publishProductActivity) {
        this.activity = publishProductActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.tipDialog.dismiss();
        this.activity.finishWithSlideOut();
    }
}
