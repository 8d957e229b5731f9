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

    SplashAreaCodeCallback(SplashActivity activity, String s)
    {
        this.activity = activity;
        localAreaCode = s;
    }

    @Override
    public void onError(String s)
    {
    }

    @Override
    public void onResult(List<ContinentInfo> list)
    {
        if (list != null)
        {
            String s = CacheKeyUtils.getKey("/initAreaCode");
            ResourceCache resourcecache = ResourceCache.getInstance(activity.activityContext);
            resourcecache.remove(s);
            resourcecache.put(s, list);
            PreferenceUtils.putString(activity.activityContext, "app_config", "local_area_code", localAreaCode);
        }
    }
}
