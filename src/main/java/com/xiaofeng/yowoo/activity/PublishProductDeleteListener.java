/*
 * Delete entry of an image's options dialog. It closes and clears the dialog, then removes the
 * image at the stored position.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

class PublishProductDeleteListener implements View.OnClickListener {
    final PublishProductActivity activity;
    private final int position;

    PublishProductDeleteListener(PublishProductActivity publishProductActivity, int i) {
        this.activity = publishProductActivity;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.activity.imageOptionsDialog.dismiss();
        this.activity.imageOptionsDialog = null;
        int size = this.activity.uploadInfos.size();
        // The position is checked against the current list size, so a stale position left over
        // from earlier removals is ignored.
        if (this.position >= 0 && this.position < size) {
            this.activity.removeImage(this.position);
        }
    }
}
