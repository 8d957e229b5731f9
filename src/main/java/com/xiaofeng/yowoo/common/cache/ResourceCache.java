package com.xiaofeng.yowoo.common.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists fetched from the server (area codes, categories, complaint reasons) kept by key. They are
 * fetched again only when the server names a new version, so they are kept on disk across starts.
 * Values must be Serializable; the key is used as a file name.
 */
public class ResourceCache {

    private static ResourceCache instance;

    private final File dir;

    private final Map<String, Object> memory = new HashMap<String, Object>();

    private ResourceCache(Context context) {
        dir = new File(context.getApplicationContext().getFilesDir(), "resource_cache");
    }

    public static synchronized ResourceCache getInstance(Context context) {
        if (instance == null) {
            instance = new ResourceCache(context);
        }
        return instance;
    }

    /** What was put under key, or null. */
    public synchronized Object get(String key) {
        if (!memory.containsKey(key)) {
            memory.put(key, read(new File(dir, key)));
        }
        return memory.get(key);
    }

    public synchronized void put(String key, Object value) {
        memory.put(key, value);
        write(new File(dir, key), value);
    }

    public synchronized void remove(String key) {
        memory.remove(key);
        new File(dir, key).delete();
    }

    static Object read(File file) {
        if (!file.isFile()) {
            return null;
        }
        FileInputStream fileIn = null;
        ObjectInputStream in = null;
        try {
            fileIn = new FileInputStream(file);
            in = new ObjectInputStream(fileIn);
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(in);
            close(fileIn);
        }
    }

    static void write(File file, Object value) {
        ObjectOutputStream out = null;
        try {
            file.getParentFile().mkdirs();
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            close(out);
        }
    }

    static void close(java.io.Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // already written or read
            }
        }
    }
}
