package com.xiaofeng.yowoo.common.config;

import android.os.Environment;

public class AppConstants {

    public static final String EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final String APP_ROOT_DIR = EXTERNAL_STORAGE_PATH + "/yowoo/";

    public static final String TMP_PHOTO_DIR = APP_ROOT_DIR + "photo/";

    /** The same settings, under the name a part of the code imports them by. */
    public static class ApiConstants extends com.xiaofeng.yowoo.common.config.ApiConstants {
    }
}
