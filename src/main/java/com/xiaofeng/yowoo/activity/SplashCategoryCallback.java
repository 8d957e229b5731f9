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
    private final String localAreaCode;

    SplashCategoryCallback(SplashActivity activity, String s)
    {
        this.activity = activity;
        localAreaCode = s;
    }

    @Override
    public void onError(String s)
    {
    }

    @Override
    public void onResult(List<SimplePair> list)
    {
        if (list != null)
        {
            String s = CacheKeyUtils.getKey("categoryList");
            ResourceCache resourcecache = ResourceCache.getInstance(activity.activityContext);
            resourcecache.remove(s);
            resourcecache.put(s, list);
            PreferenceUtils.putString(activity.activityContext, "app_config", "category_code", localAreaCode);
        }
    }
}
