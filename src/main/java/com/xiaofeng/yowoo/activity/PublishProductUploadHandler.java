/*
 * Receives upload messages for PublishProductActivity on the handler's thread. Codes 0 to 2 carry
 * an UploadTask in obj. They set every image with that task's path to status 3 on success, or 2 on
 * failure or exception, and remove the task. Code 5 submits the publish, and code 3 only redraws
 * the grid when an upload list exists.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class PublishProductUploadHandler extends Handler {
    final PublishProductActivity activity;

    PublishProductUploadHandler(PublishProductActivity publishProductActivity) {
        this.activity = publishProductActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                updateImageStatus(msg, 3, "图片上传成功");
                return;
            case 1:
                updateImageStatus(msg, 2, "图片上传失败");
                return;
            case 2:
                updateImageStatus(msg, 2, "图片上传异常");
                return;
            case 5:
                // Every upload is done: a publish the user asked for meanwhile goes out now.
                this.activity.submitPublish(false);
                return;
            case 3:
                if (this.activity.uploadInfos != null) {
                    this.activity.imageAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void updateImageStatus(Message msg, int status, String message) {
        int i;
        int index;
        ImageUploadActivity.UploadTask task = (ImageUploadActivity.UploadTask) msg.obj;
        // Several grid entries can share one path, so each returned index is updated, and entries
        // of -1 are skipped. A null list updates nothing. removeTask runs once per matched index
        // with the same task.
        List<Integer> indices = this.activity.findIndicesByPath(task.getPath());
        if (indices != null) {
            i = 0;
            while (i < indices.size()) {
                index = indices.get(i).intValue();
                if (index != -1) {
                    this.activity.uploadInfos.get(index).status = status;
                    this.activity.removeTask(task, false);
                    this.activity.imageAdapter.notifyDataSetChanged();
                }
                i++;
            }
        }
    }
}
