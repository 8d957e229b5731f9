/*
 * Caches the category list fetched during splash. A non-null result replaces the cached entry
 * under the categoryList key and saves the version given at construction as category_code in
 * app_config preferences. Errors are ignored, so the previous data remains.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.common.cache.ResourceCache;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.entity.vo.SimplePair;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class SplashCategoryCallback
    implements ResultCallback<List<SimplePair>>
{

    final SplashActivity activity;
    private final String categoryVersion;

    SplashCategoryCallback(SplashActivity activity, String remoteCategoryVersion)
    {
        this.activity = activity;
        categoryVersion = remoteCategoryVersion;
    }

    @Override
    public void onError(String message)
    {
    }

    @Override
    public void onResult(List<SimplePair> list)
    {
        if (list != null)
        {
            String cacheKey = CacheKeyUtils.getKey("categoryList");
            ResourceCache cache = ResourceCache.getInstance(activity.activityContext);
            cache.remove(cacheKey);
            cache.put(cacheKey, list);
            // SplashVersionCallback fills the same categoryList key from the version response, so
            // whichever writes last wins.
            PreferenceUtils.putString(activity.activityContext, "app_config", "category_code", categoryVersion);
        }
    }
}
