package com.xiaofeng.yowoo.common.cache;

import android.content.Context;

import java.io.File;
import java.io.Serializable;

/**
 * Objects kept on disk per user: openCache(userId) picks the user's store, then save and load
 * work in it. Each entry also records when it was saved and how many items it holds.
 */
public class IndexedCache {

    private static IndexedCache instance;

    private final File root;

    private File dir;

    private IndexedCache(Context context) {
        root = new File(context.getApplicationContext().getFilesDir(), "indexed_cache");
    }

    public static synchronized IndexedCache getInstance(Context context) {
        if (instance == null) {
            instance = new IndexedCache(context);
        }
        return instance;
    }

    public synchronized void openCache(String userId) {
        dir = new File(root, String.valueOf(userId));
    }

    /** The data last saved under key in the open store, or null. */
    public synchronized Object load(String key) {
        Object entry = dir == null ? null : ResourceCache.read(new File(dir, key));
        return entry instanceof Entry ? ((Entry) entry).data : null;
    }

    public synchronized void save(String key, String time, Object data, int count) {
        if (dir != null) {
            ResourceCache.write(new File(dir, key), new Entry(time, data, count));
        }
    }

    static class Entry implements Serializable {
        private static final long serialVersionUID = 1L;
        final String time;
        final Object data;
        final int count;

        Entry(String time, Object data, int count) {
            this.time = time;
            this.data = data;
            this.count = count;
        }
    }
}
