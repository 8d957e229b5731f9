/*
 * Checks that ResourceCache and IndexedCache return after a restart what was stored before it.
 * Each test writes through the singleton, drops it with restart so the next getInstance call
 * builds a new object, and then reads through that object. The list test relies on CacheKeyUtils'
 * differently named key helpers giving equal keys for the same input. The upload test relies on
 * openCache choosing which user's entries save and load touch.
 */
package com.xiaofeng.yowoo.common.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Server lists are cached under one key name and read under another, and are fetched again only
 * when their version changes, so they must outlive the process; upload keys are kept per user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceCacheTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listWrittenUnderOneKeyNameIsReadUnderAnotherAfterARestart() throws Exception {
        restart(ResourceCache.class); // a cache left by an earlier test holds that test's folders
        ArrayList<String> areas = new ArrayList<String>();
        areas.add("Asia");
        // The second list is a separate copy, so each key gets its own entry and the checks
        // compare contents.
        ResourceCache.getInstance(context).put(CacheKeyUtils.getCacheKey("/initAreaCode"), areas);
        ResourceCache.getInstance(context).put(CacheKeyUtils.getKey("categoryList"), new ArrayList<String>(areas));
        // Once the static field is cleared, the reads below can succeed only from what the cache
        // kept beyond its old instance.
        restart(ResourceCache.class);

        assertEquals(areas, ResourceCache.getInstance(context).get(CacheKeyUtils.toCacheKey("/initAreaCode")));
        assertEquals(areas, ResourceCache.getInstance(context).get(CacheKeyUtils.buildKey("categoryList")));
        ResourceCache.getInstance(context).remove(CacheKeyUtils.generateKey("categoryList"));
        // Removing under one helper's key and reading under another shows that removal reaches the
        // same entry.
        assertNull(ResourceCache.getInstance(context).get(CacheKeyUtils.getKey("categoryList")));
    }

    @Test
    public void uploadedKeysAreKeptPerUser() throws Exception {
        restart(IndexedCache.class);
        HashMap<String, Boolean> uploaded = new HashMap<String, Boolean>();
        uploaded.put(CacheKeyUtils.buildKey("photo/7/a.jpg"), true);
        String key = CacheKeyUtils.buildKey("ImageUploadActivity");
        IndexedCache.getInstance(context).openCache("7");
        IndexedCache.getInstance(context).save(key, "1", uploaded, 1);
        restart(IndexedCache.class);

        IndexedCache cache = IndexedCache.getInstance(context);
        cache.openCache("7");
        assertEquals(uploaded, cache.load(key));
        // Switching to user 8 on the same instance must hide user 7's entry, so the key alone does
        // not pick the entry.
        cache.openCache("8");
        assertNull(cache.load(key));
    }

    /**
     * Sets the class's private static field named instance to null through reflection; a class
     * without such a field makes getDeclaredField throw NoSuchFieldException.
     */
    private static void restart(Class<?> singleton) throws Exception {
        Field instance = singleton.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
