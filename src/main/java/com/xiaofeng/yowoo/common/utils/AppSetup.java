package com.xiaofeng.yowoo.common.utils;

import android.content.Context;

import com.xiaofeng.yowoo.common.config.AppConstants;

/**
 * Start-up work: the app's folders on shared storage, where photos and voice files go.
 */
public class AppSetup {

    public static void init(Context context) {
        if (StorageUtils.isExternalStorageAvailable()) {
            FileUtils.createDirectory(AppConstants.APP_ROOT_DIR);
            FileUtils.createDirectory(AppConstants.TMP_PHOTO_DIR);
        }
    }
}
