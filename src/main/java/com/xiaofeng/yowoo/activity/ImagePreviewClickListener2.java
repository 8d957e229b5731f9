/*
 * Opens a preview of one picked upload image when clicked. It dismisses and clears the activity's
 * preview dialog, builds a one-item ImageInfo list and starts ImagePagerActivity with it. The
 * image URL is built from the picture server plus a cache key taken from the image's local path.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Bundle;
import android.view.View;

import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;
import com.xiaofeng.yowoo.entity.vo.ImageUploadInfo;

import java.util.ArrayList;

class ImagePreviewClickListener2
    implements View.OnClickListener
{

    final UploadFormActivity activity;
    private final int position;

    ImagePreviewClickListener2(UploadFormActivity activity, int imagePosition)
    {
        this.activity = activity;
        position = imagePosition;
    }

    @Override
    public void onClick(View view)
    {
        activity.previewDialog.dismiss();
        activity.previewDialog = null;
        int imageCount = activity.imageList.size();
        // A position outside the current image list, such as 3 when only 3 images remain, only
        // closes the dialog and opens no preview.
        if (position >= 0 && position < imageCount)
        {
            ImageInfo info = new ImageInfo();
            // The preview URL is the picture server followed by the cache key of the local path.
            info.url = (new StringBuilder(String.valueOf(AppConstants.ApiConstants.getPictureUrlServer(activity.context))))
                    .append(CacheKeyUtils.getKey(((ImageUploadInfo)activity.imageList.get(position)).path.replace(AppConstants.APP_ROOT_DIR, ""))).toString();
            ArrayList imageInfos = new ArrayList();
            imageInfos.add(info);
            Bundle bundle = new Bundle();
            // The list holds a single image, so the pager starts at 0 whatever the image's index
            // in the upload list.
            bundle.putInt("current_position", 0);
            bundle.putSerializable("image_info_list", imageInfos);
            activity.openActivity(ImagePagerActivity.class, bundle);
        }
    }
}
