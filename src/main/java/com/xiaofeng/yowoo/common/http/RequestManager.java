/*
 * Built once from the application context. It holds one started Volley RequestQueue, which uses an
 * HttpURLConnection stack and a 25 MB disk cache in a photos directory. It also holds an
 * ImageLoader on that queue that keeps bitmaps in an LruMemoryCache. Requests passed to
 * addToRequestQueue share this queue.
 */
package com.xiaofeng.yowoo.common.http;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.xiaofeng.yowoo.common.cache.LruMemoryCache;

import java.io.File;

/**
 * 请求管理类，持有请求队列和带内存缓存的图片加载器
 * 使用单例模式
 */
public final class RequestManager {

    private static RequestManager instance = null;
    private ImageLoader imageLoader = null;
    private RequestQueue requestQueue = null;
    private LruMemoryCache imageCache = null;
    private Context context = null;

    private RequestManager(Context context) {
        // Keeps the application context so the singleton does not hold an Activity alive.
        this.context = context.getApplicationContext();

        imageCache = new LruMemoryCache();

        requestQueue = createRequestQueue(this.context);
        imageLoader = new ImageLoader(requestQueue, imageCache);
    }

    /**
     * Only the first caller's context is used; later arguments are ignored once the instance
     * exists.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public void clearImageCache() {
        if (imageCache != null) {
            // Clears only the in-memory bitmaps; the disk cache keeps its entries.
            imageCache.evictAll();
        }
    }


    /**
     * Adds the specified request to the global queue.
     */
    public <T> Request<T> addToRequestQueue(Request<T> req) {
        return requestQueue.add(req);
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** 创建请求队列 */
    private RequestQueue createRequestQueue(Context context) {

        final String DEFAULT_CACHE_DIR = "photos";

        // External cache storage is preferred; it is null when unavailable, so the internal cache
        // directory is the fallback.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }

        File file = new File(cacheDir, DEFAULT_CACHE_DIR + "/");
        // The mkdirs result is ignored; DiskBasedCache also creates the directory when it
        // initialises.
        file.mkdirs();

        HurlStack hurlStack = new HurlStack();
        BasicNetwork network = new BasicNetwork(hurlStack);
        // 25 * 1024 * 1024 = 26,214,400 bytes before the cache prunes old entries.
        DiskBasedCache diskBasedCache = new DiskBasedCache(file, 25 * 1024 * 1024);
        RequestQueue queue = new RequestQueue(diskBasedCache, network);
        // Started here, so requests run as soon as they are added.
        queue.start();
        return queue;
    }
}
