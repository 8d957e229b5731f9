package com.umeng.socialize.utils;

import android.util.Log;

/**
 * Stand-in for the Umeng social SDK's log helper (obfuscated "i"): c = debug log.
 */
public class i {

    public static void c(String tag, String msg) {
        Log.d(tag, msg);
    }
}
