package com.xiaofeng.yowoo.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.xiaofeng.yowoo.common.config.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Checks a picture before it is uploaded, and shrinks an oversized one.
 */
public class FileUploader {

    /** Pictures larger than this are compressed before upload. */
    static final long MAX_UPLOAD_BYTES = 1024 * 1024;

    /** The longest side a compressed picture keeps. */
    static final int MAX_SIDE = 1280;

    public FileUploader(Context context, String userId) {
    }

    /**
     * A new file under TMP_PHOTO_DIR for a picture to be taken, named name or, for null, after
     * the current time; its folder is made.
     */
    public File newPhotoFile(String name) {
        File dir = new File(AppConstants.TMP_PHOTO_DIR);
        dir.mkdirs();
        return new File(dir, name != null ? name : System.currentTimeMillis() + ".jpg");
    }

    /** A file can be uploaded when it exists, can be read and is not empty. */
    public boolean checkFile(Context context, File file) {
        return file != null && file.isFile() && file.canRead() && file.length() > 0;
    }

    /** How many bytes the file is over the upload size; 0 or less when it is small enough. */
    public static long checkSize(String path) {
        return new File(path).length() - MAX_UPLOAD_BYTES;
    }

    /**
     * Rewrites a picture the app made itself (under APP_ROOT_DIR, e.g. a camera shot) as a JPEG
     * whose longest side is at most MAX_SIDE. Pictures elsewhere belong to the user's gallery and
     * are left as they are.
     */
    public static void compress(String path) {
        if (path == null || !path.startsWith(AppConstants.APP_ROOT_DIR)) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= 0) {
            return;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (side / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_SIDE) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * MAX_SIDE / longest,
                    bitmap.getHeight() * MAX_SIDE / longest, true);
            bitmap.recycle();
            bitmap = scaled;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing more to write
                }
            }
        }
    }
}
