/*
 * Long-press handler on an upload image that asks the holder's activity to show the delete dialog
 * for the position fixed at construction.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

/**
 * UploadFormActivity class
 * <p/>
 * 图片长按OnLongClickListener
 *
 */
class UploadImageLongClickListener implements View.OnLongClickListener {
    final UploadFormActivity.UploadImageHolder imageHolder;
    private final int position;

    UploadImageLongClickListener(UploadFormActivity.UploadImageHolder imageHolder, int position) {
        this.imageHolder = imageHolder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        imageHolder.activity.showDeleteDialog(position);
        // Returning false leaves the long click unconsumed, so the view's other long-click
        // handling can still run.
        return false;
    }
}
