package com.xiaofeng.yowoo.common.config;

import android.content.Context;

/**
 * Where the app's server is. The host is a setting, yowoo.server, that points at this machine by
 * default; the API lives under /app/V2 of it, the chat relay at its root, the pictures under /files/.
 */
public class ApiConstants {

    public static String SERVER = System.getProperty("yowoo.server", "http://127.0.0.1:8080");

    public static String API_BASE_URL = SERVER + "/app/V2";

    public static String TALK_SERVER_URL = SERVER;

    public static String getBaseUrl() {
        return API_BASE_URL;
    }

    /** The prefix of relative image paths: what the server last named, else its own file host. */
    public static String getPictureUrlServer(Context context) {
        return context.getSharedPreferences("app_config", Context.MODE_PRIVATE)
                .getString("picture_url_server", SERVER + "/files/");
    }
}
