/*
 * Caches the continent and area-code list fetched during splash. A non-null result replaces the
 * cached copy under the /initAreaCode key and records the version given at construction in
 * app_config preferences. Errors are ignored, so the old cache and the old version stay.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.common.cache.ResourceCache;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.entity.vo.ContinentInfo;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class SplashAreaCodeCallback
    implements ResultCallback<List<ContinentInfo>>
{

    final SplashActivity activity;
    private final String localAreaCode;

    SplashAreaCodeCallback(SplashActivity activity, String areaCodeVersion)
    {
        this.activity = activity;
        localAreaCode = areaCodeVersion;
    }

    @Override
    public void onError(String message)
    {
    }

    @Override
    public void onResult(List<ContinentInfo> list)
    {
        if (list != null)
        {
            String cacheKey = CacheKeyUtils.getKey("/initAreaCode");
            ResourceCache cache = ResourceCache.getInstance(activity.activityContext);
            cache.remove(cacheKey);
            cache.put(cacheKey, list);
            // The version is stored only after the cache write, so a saved version means its list
            // was cached at that point.
            PreferenceUtils.putString(activity.activityContext, "app_config", "local_area_code", localAreaCode);
        }
    }
}
