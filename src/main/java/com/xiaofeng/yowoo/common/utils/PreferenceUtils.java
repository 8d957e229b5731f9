/*
 * Each call opens the named file through the context; getString and getInt give defValue when the
 * key is absent.
 */
package com.xiaofeng.yowoo.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values in a named private preferences file (the callers use "app_config").
 */
public class PreferenceUtils {

    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String file, String key, String value) {
        // commit writes to disk before returning, so a read right after sees the value; its
        // success result is dropped.
        prefs(context, file).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String file, String key, String defValue) {
        return prefs(context, file).getString(key, defValue);
    }

    public static void putInt(Context context, String file, String key, int value) {
        prefs(context, file).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String file, String key, int defValue) {
        // A key stored under another type makes SharedPreferences throw ClassCastException rather
        // than return defValue.
        return prefs(context, file).getInt(key, defValue);
    }

    public static void putBoolean(Context context, String file, String key, boolean value) {
        prefs(context, file).edit().putBoolean(key, value).commit();
    }
}
