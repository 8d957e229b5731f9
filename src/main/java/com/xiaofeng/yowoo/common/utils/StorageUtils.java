package com.xiaofeng.yowoo.common.utils;

import android.os.Environment;

/**
 * Whether the shared storage that photos and the app's files go to is mounted for writing.
 */
public class StorageUtils {

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean hasExternalStorage() {
        return isExternalStorageAvailable();
    }

    public static boolean canSavePhotos() {
        return isExternalStorageAvailable();
    }
}
