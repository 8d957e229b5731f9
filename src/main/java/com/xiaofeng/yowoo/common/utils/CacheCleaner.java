package com.xiaofeng.yowoo.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.module.gallery.ImageFolder;
import com.xiaofeng.yowoo.module.gallery.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The device's pictures for the image chooser, and the clean-up of the app's temporary photos.
 */
public class CacheCleaner {

    private static CacheCleaner instance;

    private final Context context;

    private LinkedHashMap<String, ImageFolder> folders;

    private CacheCleaner(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CacheCleaner getInstance(Context context) {
        if (instance == null) {
            instance = new CacheCleaner(context);
        }
        return instance;
    }

    /** Deletes the photos taken for uploads (TMP_PHOTO_DIR); they are on the server by then. */
    public void clearCache() {
        delete(new File(AppConstants.TMP_PHOTO_DIR));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * Every picture in the media store, newest first, and (for getFolders) the same pictures by
     * folder. The file itself serves as its thumbnail.
     */
    public synchronized List<ImageItem> getImages() {
        List<ImageItem> images = new ArrayList<ImageItem>();
        LinkedHashMap<String, ImageFolder> byFolder = new LinkedHashMap<String, ImageFolder>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(1);
                    if (path == null || !new File(path).isFile()) {
                        continue;
                    }
                    ImageItem item = new ImageItem();
                    item.id = cursor.getString(0);
                    item.url = path;
                    item.thumbnailPath = path;
                    images.add(item);
                    String name = cursor.getString(2);
                    if (name == null) {
                        name = new File(path).getParentFile().getName();
                    }
                    ImageFolder folder = byFolder.get(name);
                    if (folder == null) {
                        folder = new ImageFolder();
                        byFolder.put(name, folder);
                    }
                    folder.images.add(item);
                }
            } finally {
                cursor.close();
            }
        }
        folders = byFolder;
        return images;
    }

    /** The pictures by folder name, from the last getImages (which runs first if it never ran). */
    public synchronized LinkedHashMap<String, ImageFolder> getFolders() {
        if (folders == null) {
            getImages();
        }
        return folders;
    }
}
