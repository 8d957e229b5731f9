package com.xiaofeng.yowoo.common.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Bitmaps in memory for Volley's ImageLoader, the least recently used dropped first. Sizes are in
 * kilobytes of pixel data.
 */
public class LruMemoryCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    /** An eighth of the memory the VM may use. */
    public LruMemoryCache() {
        this((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    public LruMemoryCache(int maxKilobytes) {
        super(maxKilobytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return Math.max(1, bitmap.getRowBytes() * bitmap.getHeight() / 1024);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
