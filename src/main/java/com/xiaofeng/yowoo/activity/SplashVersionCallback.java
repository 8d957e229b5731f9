package com.xiaofeng.yowoo.activity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.xiaofeng.yowoo.common.cache.ResourceCache;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.entity.vo.SimplePair;
import com.xiaofeng.yowoo.entity.vo.UpdateVersionBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class SplashVersionCallback
    implements ResultCallback<UpdateVersionBean>
{

    final SplashActivity activity;

    SplashVersionCallback(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(String s)
    {
    }

    @Override
    public void onResult(UpdateVersionBean updateversionbean)
    {
        if (updateversionbean != null)
        {
            String s = (new Gson()).toJson(updateversionbean);
            PreferenceUtils.putString(activity.activityContext, "app_config", "app_update_version_bean", s);
            if (!TextUtils.isEmpty(updateversionbean.tags))
                com.xiaofeng.yowoo.module.AccountStore.setTags(updateversionbean.tags);
            if (!((com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants) (null)).getPictureUrlServer(activity.activityContext).equals(updateversionbean.pictureUrl))
                PreferenceUtils.putString(activity.activityContext, "app_config", "picture_url_server", updateversionbean.pictureUrl);
            PreferenceUtils.putString(activity.activityContext, "app_config", "app_recommend", updateversionbean.recommend);
            if (!TextUtils.isEmpty(updateversionbean.appVersion))
                PreferenceUtils.putString(activity.activityContext, "app_config", "app_version_code", updateversionbean.appVersion);
            if (!TextUtils.isEmpty(updateversionbean.shareUrl))
                PreferenceUtils.putString(activity.activityContext, "app_config", "share_url", updateversionbean.shareUrl);
            if (!TextUtils.isEmpty(updateversionbean.downloadUrl))
                PreferenceUtils.putString(activity.activityContext, "app_config", "download_url", updateversionbean.downloadUrl);
            if (!TextUtils.isEmpty(updateversionbean.userTags))
                com.xiaofeng.yowoo.module.AccountStore.setUserTags(updateversionbean.userTags);
            activity.syncAreaCode(updateversionbean.areaVersion);
            List<SimplePair> complainList = updateversionbean.getComplainList();
            if (complainList != null && complainList.size() > 0)
            {
                String key = CacheKeyUtils.getKey("complainList");
                ResourceCache resourcecache = ResourceCache.getInstance(activity.activityContext);
                resourcecache.remove(key);
                resourcecache.put(key, complainList);
            }
            List<SimplePair> categoryList = updateversionbean.getCategoryList();
            if (categoryList != null && categoryList.size() > 0)
            {
                String key = CacheKeyUtils.getKey("categoryList");
                ResourceCache resourcecache1 = ResourceCache.getInstance(activity.activityContext);
                resourcecache1.remove(key);
                resourcecache1.put(key, categoryList);
            }
        }
    }
}
