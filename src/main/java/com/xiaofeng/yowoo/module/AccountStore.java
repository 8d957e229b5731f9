/*
 * Reads and writes a few account values in the private "account" SharedPreferences file, which is
 * fetched through the application context on each call. Every write uses commit, which saves
 * synchronously and blocks the calling thread until the file is written.
 */
package com.xiaofeng.yowoo.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.xiaofeng.yowoo.app.HunterApplication;

/**
 * 账号信息：上次登录的账号，以及服务端下发的标签列表
 */
public class AccountStore {

    private static final String PREF_NAME = "account";

    private static SharedPreferences getPreferences() {
        return HunterApplication.getAppContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getLastAccount() {
        // Returns an empty string, never null, when no account has been saved yet.
        return getPreferences().getString("last_account", "");
    }

    public static void saveAccount(String account) {
        getPreferences().edit().putString("last_account", account).commit();
    }

    public static void setTags(String tags) {
        // The server's tag list is stored as one string under "tags"; setUserTags keeps the user's
        // own tags separately under "user_tags".
        getPreferences().edit().putString("tags", tags).commit();
    }

    public static void setUserTags(String userTags) {
        getPreferences().edit().putString("user_tags", userTags).commit();
    }
}
