/*
 * Every conversion shares one Gson; the Class overload of fromJson goes through the Type one, and
 * parseJson is the same call typed as Object.
 */
package com.xiaofeng.yowoo.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Gson in and out. Text that doesn't parse gives null, which callers treat as no result.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return fromJson(json, (Type) type);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object parseJson(String json, Type type) {
        return fromJson(json, type);
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static String toJson(Object src, Type type) {
        return GSON.toJson(src, type);
    }
}
