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

    ImagePreviewClickListener2(UploadFormActivity activity, int i)
    {
        this.activity = activity;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        activity.previewDialog.dismiss();
        activity.previewDialog = null;
        int j = activity.imageList.size();
        if (position >= 0 && position < j)
        {
            ImageInfo info = new ImageInfo();
            // The preview URL is the picture server followed by the cache key of the local path.
            info.url = (new StringBuilder(String.valueOf(((AppConstants.ApiConstants) (null)).getPictureUrlServer(activity.context))))
                    .append(CacheKeyUtils.getKey(((ImageUploadInfo)activity.imageList.get(position)).path.replace(AppConstants.APP_ROOT_DIR, ""))).toString();
            ArrayList arraylist = new ArrayList();
            arraylist.add(info);
            Bundle bundle = new Bundle();
            bundle.putInt("current_position", 0);
            bundle.putSerializable("image_info_list", arraylist);
            activity.openActivity(ImagePagerActivity.class, bundle);
        }
    }
}
