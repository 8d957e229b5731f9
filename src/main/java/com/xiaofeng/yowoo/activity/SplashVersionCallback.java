/*
 * Stores the app-version response fetched at splash. The whole bean is saved as JSON in app_config
 * preferences, and single fields go either to preferences or to AccountStore. The area version is
 * passed to the activity, and cached complaint and category lists are refreshed. A null response
 * or an error changes nothing.
 */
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
    public void onError(String message)
    {
    }

    @Override
    public void onResult(UpdateVersionBean versionInfo)
    {
        if (versionInfo != null)
        {
            String versionJson = (new Gson()).toJson(versionInfo);
            PreferenceUtils.putString(activity.activityContext, "app_config", "app_update_version_bean", versionJson);
            // Empty fields are skipped, so a response lacking a value keeps whatever was saved
            // before.
            if (!TextUtils.isEmpty(versionInfo.tags))
                com.xiaofeng.yowoo.module.AccountStore.setTags(versionInfo.tags);
            // The picture server is rewritten only when it differs from the current one.
            // ImagePreviewClickListener2 builds preview URLs from this value.
            if (!com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants.getPictureUrlServer(activity.activityContext).equals(versionInfo.pictureUrl))
                PreferenceUtils.putString(activity.activityContext, "app_config", "picture_url_server", versionInfo.pictureUrl);
            // Unlike its neighbours, recommend is written without an emptiness check, so an empty
            // value replaces the saved one.
            PreferenceUtils.putString(activity.activityContext, "app_config", "app_recommend", versionInfo.recommend);
            if (!TextUtils.isEmpty(versionInfo.appVersion))
                PreferenceUtils.putString(activity.activityContext, "app_config", "app_version_code", versionInfo.appVersion);
            if (!TextUtils.isEmpty(versionInfo.shareUrl))
                PreferenceUtils.putString(activity.activityContext, "app_config", "share_url", versionInfo.shareUrl);
            if (!TextUtils.isEmpty(versionInfo.downloadUrl))
                PreferenceUtils.putString(activity.activityContext, "app_config", "download_url", versionInfo.downloadUrl);
            if (!TextUtils.isEmpty(versionInfo.userTags))
                com.xiaofeng.yowoo.module.AccountStore.setUserTags(versionInfo.userTags);
            // The area version is passed on unchecked, so syncAreaCode receives it even when it is
            // empty.
            activity.syncAreaCode(versionInfo.areaVersion);
            List<SimplePair> complainList = versionInfo.getComplainList();
            // A missing or empty list leaves the cached copy untouched, and only a non-empty list
            // replaces it.
            if (complainList != null && complainList.size() > 0)
            {
                String key = CacheKeyUtils.getKey("complainList");
                ResourceCache cache = ResourceCache.getInstance(activity.activityContext);
                cache.remove(key);
                cache.put(key, complainList);
            }
            List<SimplePair> categoryList = versionInfo.getCategoryList();
            // This writes the same categoryList key as SplashCategoryCallback.
            if (categoryList != null && categoryList.size() > 0)
            {
                String key = CacheKeyUtils.getKey("categoryList");
                ResourceCache cache = ResourceCache.getInstance(activity.activityContext);
                cache.remove(key);
                cache.put(key, categoryList);
            }
        }
    }
}
