package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics' MobclickAgent (obfuscated "b": b = onResume, a = onPause,
 * d = updateOnlineConfig). No analytics are collected here.
 */
public class b {

    public static void b(Context context) {
    }

    public static void a(Context context) {
    }

    public static void d(Context context) {
    }
}
