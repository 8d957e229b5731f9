/*
 * Delete button for an uploaded image: it closes the activity's dialog and clears the reference to
 * it. It then deletes the image at the stored position, but only if that position is still inside
 * imageInfos.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

/**
 * UploadFormActivity class
 * <p/>
 * 图片删除OnClickListener
 */
class UploadImageDeleteListener implements View.OnClickListener {
    final        UploadFormActivity activity;
    private final int                position;

    UploadImageDeleteListener(UploadFormActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.dialog = null;
        int currentIndex = activity.imageInfos.size();
        // The position is fixed when the listener is built, so it is checked against the current
        // size; with 3 images, position 3 is ignored.
        if (position >= 0 && position < currentIndex) {
            activity.deleteImage(position);
        }
    }
}
