/*
 * Stores a freshly loaded area list in the resource cache and records the area version it belongs
 * to, so the version check in UpdateVersionCallback matches the stored value next time. A null
 * result or an error stores nothing and leaves the old version in place.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.common.cache.ResourceCache;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.entity.vo.ContinentInfo;
import com.xiaofeng.yowoo.entity.vo.UpdateVersionBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

/**
 * 地区编码请求网络回调接口
 * 
 */
class AreaCodeCallback implements ResultCallback<List<ContinentInfo>>
{
	private final UpdateVersionBean bean;

	
	AreaCodeCallback(UpdateVersionCallback callback,UpdateVersionBean bean)
	{
		this.callback = callback;
		this.bean = bean;
	}


	@Override
	public void onResult(List<ContinentInfo> result)
	{
		if(result != null)
		{
			//缓存信息
			String cacheKey = CacheKeyUtils.getCacheKey("/initAreaCode");
			ResourceCache cache = ResourceCache.getInstance(callback.activity);
			// The old entry is removed before the new list is put under the same key.
			cache.remove(cacheKey);
			cache.put(cacheKey, result);
			
			PreferenceUtils.putString(callback.activity, "app_config", 
					"local_area_code", bean.areaVersion);
		}
	}

	@Override
	public void onError(String message)
	{
	}

	final UpdateVersionCallback callback;
	
	
}
