package com.xiaofeng.yowoo.common.utils;

import java.io.File;

public class FileUtils {

    /** Makes the directory and its parents; true when it exists afterwards. */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean createDir(String path) {
        return createDirectory(path);
    }

    /** Whether a file exists at path. */
    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }
}
