/*
 * Applies upload results to PublishStoryActivity on the handler's thread. Codes 0, 1 and 2 carry
 * the finished UploadTask in obj. Each image with the task's path gets status 3 on success, or 2
 * on failure or exception, and the task is removed. All other codes are ignored.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Handler;
import android.os.Message;

import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.entity.vo.ImageUploadInfo;

import java.util.List;

class PublishStoryUploadHandler extends Handler {
    final PublishStoryActivity activity;

    PublishStoryUploadHandler(PublishStoryActivity publishStoryActivity) {
        this.activity = publishStoryActivity;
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
            default:
                return;
        }
    }

    private void updateImageStatus(Message msg, int status, String message) {
        int index;
        ImageUploadActivity.UploadTask task = (ImageUploadActivity.UploadTask) msg.obj;
        // A null index list updates nothing. Several entries can share one path, so each index is
        // handled, and -1 is skipped.
        List<Integer> indices = this.activity.findIndicesByPath(task.getPath());
        if (indices != null) {
            for (int i2 = 0; i2 < indices.size(); i2++) {
                index = indices.get(i2).intValue();
                if (index != -1) {
                    ImageUploadInfo uploadInfo = this.activity.uploadInfos.get(index);
                    uploadInfo.status = status;
                    // removeTask is called with the same task once for each matched index, not
                    // once per message.
                    this.activity.removeTask(task, false);
                    // Only status 3 touches the editor: the image's local path there gives way to
                    // the cache key of the path relative to the app root, once per index.
                    if (status == 3) {
                        this.activity.contentEditor.replaceImage(uploadInfo.path, CacheKeyUtils.getCacheKey(uploadInfo.path.replace(AppConstants.APP_ROOT_DIR, "")));
                    }
                }
            }
        }
    }
}
