/*
 * Applies image-upload events to the upload form on the handler's thread. Messages 0 to 2 carry an
 * ImageUploadTask whose indices are mapped to positions in the image list. Each found image gets
 * status 3 on success or 2 on failure or exception, and the grid is refreshed. Message 3 rebuilds
 * the one-row grid to fit the image count and then scrolls it.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.xiaofeng.yowoo.entity.vo.ImageUploadInfo;

import java.util.List;

class UploadImageHandler extends Handler
{

    final UploadFormActivity activity;

    UploadImageHandler(UploadFormActivity activity)
    {
        super();
        this.activity = activity;
    }

    private void markImagesStatus(Message message, int status, String statusText)
    {
        UploadFormActivity.ImageUploadTask task = (UploadFormActivity.ImageUploadTask)message.obj;
        List indexList = activity.getImageIndexList(task.getImageIndices());
        if (indexList != null)
        {
            for (int j = 0; j < indexList.size(); j++)
            {
                int imageIndex = ((Integer)indexList.get(j)).intValue();
                // An index of -1 marks an image not found in the list, and it is skipped.
                if (imageIndex != -1)
                {
                    ((ImageUploadInfo)activity.imageList.get(imageIndex)).status = status;
                    // The grid item and the adapter are refreshed once for each found image, not
                    // once per message.
                    activity.updateGridViewItem(task, false);
                    activity.imageAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
        case 0:
            markImagesStatus(message, 3, "\u56FE\u7247\u4E0A\u4F20\u6210\u529F");
            break;
        case 1:
            markImagesStatus(message, 2, "\u56FE\u7247\u4E0A\u4F20\u5931\u8D25");
            break;
        case 2:
            markImagesStatus(message, 2, "\u56FE\u7247\u4E0A\u4F20\u5F02\u5E38");
            break;
        case 3:
            if (activity.imageList != null && activity.imageList.size() > 0)
            {
                int i = activity.imageList.size();
                activity.imageAdapter = activity.new ImageAdapter(activity.context, activity.imageList);
                activity.gridView.setNumColumns(i);
                // The width fits i images and the i-1 gaps between them; for example 3 images of
                // 100 px with 10 px spacing give 320 px. Height -2 is WRAP_CONTENT.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(activity.imageWidth * i + (i - 1) * activity.imageSpacing, -2);
                activity.gridView.setLayoutParams(params);
                activity.gridView.setAdapter(activity.imageAdapter);
                // After 100 ms, UploadScrollRunnable scrolls by i image widths plus gaps.
                activity.scrollView.postDelayed(new UploadScrollRunnable(this, i), 100L);
            }
            break;
        default:
            break;
        }
    }
}
