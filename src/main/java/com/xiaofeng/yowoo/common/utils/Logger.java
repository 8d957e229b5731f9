package com.xiaofeng.yowoo.common.utils;

import android.util.Log;

/**
 * Log lines under a tag. log, info and i are the same info-level call; e logs an error.
 */
public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        i(tag, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
