/*
 * Retry button on an image grid cell. It reads the image at the stored position through the
 * adapter's PublishProductActivity context and starts a new UploadTask for that image's path.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

import com.xiaofeng.yowoo.entity.vo.ImageUploadInfo;

class PublishStoryRetryListener implements View.OnClickListener {
    final PublishProductActivity.ImageGridAdapter adapter;
    private final int position;

    PublishStoryRetryListener(PublishProductActivity.ImageGridAdapter imageGridAdapter, int i) {
        this.adapter = imageGridAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        PublishProductActivity activity = (PublishProductActivity) this.adapter.context;
        ImageUploadInfo image = activity.uploadInfos.get(this.position);
        // Retry the upload of an image whose previous upload failed
        if (image.status == 2) {
            // The new task is recorded in uploadTasks before execute starts it. An image in any
            // status other than 2 starts nothing.
            ImageUploadActivity.UploadTask task = activity.new UploadTask();
            activity.uploadTasks.add(task);
            task.execute(image.path, null, Integer.valueOf(0));
        }
    }
}
