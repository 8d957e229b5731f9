/*
 * Preview entry of an image's options dialog. It closes and clears the dialog, then opens
 * ImagePagerActivity on a one-image list holding the remote URL of the chosen upload.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Bundle;
import android.view.View;

import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class PublishProductPreviewListener implements View.OnClickListener {
    final PublishProductActivity activity;
    private final int position;

    PublishProductPreviewListener(PublishProductActivity publishProductActivity, int i) {
        this.activity = publishProductActivity;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.activity.imageOptionsDialog.dismiss();
        this.activity.imageOptionsDialog = null;
        // A position outside the current upload list opens nothing, so a stale index left after
        // removals is skipped.
        if (this.position >= 0 && this.position < this.activity.uploadInfos.size()) {
            ImageInfo imageInfo = new ImageInfo();
            // Remote picture URL: picture server plus the cache key of the path relative to the app root
            imageInfo.url = new StringBuilder(String.valueOf(AppConstants.ApiConstants.getPictureUrlServer(this.activity.context))).append(CacheKeyUtils.getCacheKey(this.activity.uploadInfos.get(this.position).path.replace(AppConstants.APP_ROOT_DIR, ""))).toString();
            List<ImageInfo> list = new ArrayList();
            list.add(imageInfo);
            Bundle bundle = new Bundle();
            // The list holds one entry, so the pager starts at index 0 whatever the grid position
            // was.
            bundle.putInt("current_position", 0);
            bundle.putSerializable("image_info_list", (Serializable) list);
            this.activity.openActivity(ImagePagerActivity.class, bundle);
        }
    }
}
