/*
 * Retry handler for one image. It looks up the ImageUploadInfo at its position, and only when
 * status is 2 does it start a new ImageUploadTask with the image's path. Any other status does
 * nothing.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

import com.xiaofeng.yowoo.entity.vo.ImageUploadInfo;

/**
 * 重新上传，OnClickListener事件
 */
class UploadImageRetryListener implements View.OnClickListener {
    final UploadFormActivity.UploadImageHolder imageHolder;
    private final int position;

    UploadImageRetryListener(UploadFormActivity.UploadImageHolder imageHolder, int position) {
        this.imageHolder = imageHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageUploadInfo uploadInfo = (ImageUploadInfo) imageHolder.activity.imageInfos.get(position);
        if (uploadInfo.status == 2) {
            UploadFormActivity.ImageUploadTask uploadTask = imageHolder.activity.new ImageUploadTask();
            // The task is added to uploadTasks before it is started, so the activity already holds
            // it when execution begins.
            imageHolder.activity.uploadTasks.add(uploadTask);
            uploadTask.execute(uploadInfo.path, null, 0);
        }
    }
}
