/*
 * Device facts the app uses: screen size in pixels, an id that stays the same for the device, the
 * version strings from AppInfoUtils, whether Wi-Fi carries the active connection, and a suffix for
 * file names.
 */
package com.xiaofeng.yowoo.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * An id that stays the same for this device: ANDROID_ID, else an id made once and kept in
     * app_config/device_mark.
     */
    public static String getDeviceMark(Context context) {
        String mark = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be empty on some devices; the stored mark is used then, and one is made
        // only when none is stored, so later calls return the same value.
        if (TextUtils.isEmpty(mark)) {
            mark = PreferenceUtils.getString(context, "app_config", "device_mark", null);
            if (TextUtils.isEmpty(mark)) {
                // A random UUID without hyphens, 32 hex characters.
                mark = UUID.randomUUID().toString().replace("-", "");
                PreferenceUtils.putString(context, "app_config", "device_mark", mark);
            }
        }
        return mark;
    }

    public static String getAppVersion(Context context) {
        return AppInfoUtils.getClientVersion(context);
    }

    public static String getVersionName(Context context) {
        return AppInfoUtils.getVersionName(context);
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // False when there is no ConnectivityManager, no active network, or the active one is not
        // connected or not Wi-Fi.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** "_" and the device model, letters and digits only, for file names made on this device. */
    public static String getFileNameSuffix() {
        // A null model becomes "null"; a model "SM-G900F" gives "_SMG900F".
        return "_" + String.valueOf(Build.MODEL).replaceAll("[^A-Za-z0-9]", "");
    }
}
