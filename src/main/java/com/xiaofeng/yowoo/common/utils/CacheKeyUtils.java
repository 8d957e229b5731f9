package com.xiaofeng.yowoo.common.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests in lower-case hex. The cache/upload key and the password digest are this one
 * function under the names the callers use, so a value stored under one name is found under
 * another, and a password digested at register matches the one digested at login.
 */
public class CacheKeyUtils {

    public static String buildKey(String source) {
        return md5(source);
    }

    public static String getKey(String source) {
        return md5(source);
    }

    public static String getCacheKey(String source) {
        return md5(source);
    }

    public static String toCacheKey(String source) {
        return md5(source);
    }

    public static String generateKey(String source) {
        return md5(source);
    }

    /** Password digest at login. */
    public static String hash(String source) {
        return md5(source);
    }

    /** Password digest at register, reset and change. */
    public static String encrypt(String source) {
        return md5(source);
    }

    private static String md5(String source) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
