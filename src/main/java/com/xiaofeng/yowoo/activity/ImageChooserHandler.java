/*
 * Builds the image grid when message 1 arrives. It creates the ImageLoader and the
 * ImageChooserAdapter only if they are still null, applies the selection and the optional limit,
 * then attaches the scroll listener and the adapter to gridView. Other message codes are ignored.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Handler;
import android.os.Message;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.xiaofeng.yowoo.adapter.ImageChooserAdapter;

class ImageChooserHandler extends Handler {
    final ImageChooserActivity activity;

    ImageChooserHandler(ImageChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // 加载图片列表
                if (activity.imageLoader2 == null) {
                    activity.imageLoader2 = ImageLoader.getInstance();
                }
                // The adapter is created once over allImages; later messages reuse it and only
                // reapply the selection and the limit.
                if (activity.imageAdapter == null) {
                    activity.imageAdapter = new ImageChooserAdapter(activity.context,
                            activity.allImages, 0, activity.imageLoader2);
                }
                activity.imageAdapter.setSelectedItems(activity.selectedImages);
                // With pickType -1, neither the limit nor the activity listener is set.
                if (activity.pickType != -1) {
                    activity.imageAdapter.setMaxSelect(activity.pickType);
                    activity.imageAdapter.setLimitListener(activity);
                }
                // PauseOnScrollListener with both flags true pauses image loading while the grid
                // scrolls and while it flings.
                activity.gridView.setOnScrollListener(
                        new PauseOnScrollListener(activity.imageLoader2, true, true));
                // setAdapter runs on every message 1, even when the existing adapter was reused.
                activity.gridView.setAdapter(activity.imageAdapter);
                break;
            }

            default:
                break;
        }
    }
}
