package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push SDK's MiPushClient. There is no push service here: registering
 * yields no push token (the real SDK hands it to a receiver that this app doesn't have).
 */
public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }
}
