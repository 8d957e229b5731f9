package com.xiaofeng.yowoo.module.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;

/**
 * 本机保存的登录信息。登录状态 0 为已登录，其他值为已登出，此时 load 返回 null。
 * 推送 token（MiPush regId）由推送接收方存在同一文件的 push_token 下。
 */
public class LoginInfoStore {

    private static final String PREF_NAME = "login_info";
    private static final String KEY_LOGIN_INFO = "login_info";
    private static final String KEY_LOGIN_STATE = "login_state";
    private static final String KEY_PUSH_TOKEN = "push_token";

    public interface Callback {
        void onLoginInfo(UserLoginInfo userInfo);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The saved login, or null when none is saved or the saved state is logged out.
     */
    public static UserLoginInfo load(Context context) {
        SharedPreferences preferences = getPreferences(context);
        String json = preferences.getString(KEY_LOGIN_INFO, null);
        if (json == null || preferences.getInt(KEY_LOGIN_STATE, 1) != 0) {
            return null;
        }
        return new Gson().fromJson(json, UserLoginInfo.class);
    }

    public static UserLoginInfo getLoginInfo(Context context) {
        return load(context);
    }

    public static void requestLoginInfo(Context context, Callback callback) {
        callback.onLoginInfo(load(context));
    }

    /**
     * Saves the login with its state (0 logged in, 1 logged out); a null info removes the saved one.
     */
    public static void save(Context context, UserLoginInfo info, int state) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (info == null) {
            editor.remove(KEY_LOGIN_INFO);
        } else {
            editor.putString(KEY_LOGIN_INFO, new Gson().toJson(info));
        }
        editor.putInt(KEY_LOGIN_STATE, state).commit();
    }

    public static void saveLoginInfo(Context context, UserLoginInfo info, int state) {
        save(context, info, state);
    }

    public static void saveLoginState(Context context, UserLoginInfo info, int state) {
        save(context, info, state);
    }

    /**
     * The token of the logged-in user, "" when nobody is logged in.
     */
    public static String getToken(Context context) {
        UserLoginInfo info = load(context);
        return info == null || info.tokenId == null ? "" : info.tokenId;
    }

    /**
     * The logged-in account's token, which the phone check sends as tokenId.
     */
    public static String getSavedAccount(Context context) {
        return getToken(context);
    }

    public static String getPushToken(Context context) {
        return getPreferences(context).getString(KEY_PUSH_TOKEN, null);
    }
}
