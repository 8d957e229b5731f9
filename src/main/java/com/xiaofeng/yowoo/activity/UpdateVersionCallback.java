/*
 * Handles the settings screen's version check reply. Both outcomes dismiss the updating dialog; a
 * non-null result then picks the no-update dialog or the activity's update dialog, caches server
 * config in app_config preferences and caches the complaint list. When the server's area version
 * differs from the stored one it builds an AreaCodeRequest whose AreaCodeCallback stores the areas
 * and that version on a reply.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.xiaofeng.yowoo.common.cache.ResourceCache;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.utils.AppInfoUtils;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.DeviceUtils;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.SimplePair;
import com.xiaofeng.yowoo.entity.vo.UpdateVersionBean;
import com.xiaofeng.yowoo.network.AreaCodeRequest;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.ConfirmDialog;

import java.util.HashMap;
import java.util.List;

/**
 * 版本更新回调方法
 * 
 */
class UpdateVersionCallback implements ResultCallback<UpdateVersionBean>
{
	final SettingActivity activity;
	
	UpdateVersionCallback(SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(UpdateVersionBean result)
	{
		activity.updatingDialog.dismiss();
		
		if(result != null)
		{
			Log.d("SettingActivity", "version --> "+result.appVersion+ " --- " +DeviceUtils.getVersionName(activity));
			// A compareVersion result of 0 or more for the installed name against
			// result.appVersion shows the no-update dialog; a negative result shows the update
			// dialog with the mandatory flag, download URL and notes.
			if (AppInfoUtils.compareVersion(DeviceUtils.getVersionName(activity), result.appVersion) >= 0)
			{
				showNoUpdateDialog();
			}
			else
			{
				activity.showUpdateDialog(result.appVersion,result.ismandatory,result.downloadUrl,result.updateContent);
			}
			
			cacheUpdateConfig(result);
			
			//缓存申诉列表
			List<SimplePair> complainList = result.getComplainList();
			// A null or empty list leaves the previously cached complaint list in place.
			if (complainList != null && complainList.size() > 0)
			{
				String cacheKey = CacheKeyUtils.getCacheKey("complainList");
				ResourceCache cache = ResourceCache.getInstance(activity);
				cache.remove(cacheKey);
				cache.put(cacheKey, complainList);
			}
		}
	}
	
	private void cacheUpdateConfig(UpdateVersionBean result)
	{
		//缓存图片服务器信息
		if(!ApiConstants.getPictureUrlServer(activity).equals(result.pictureUrl))
		{
			PreferenceUtils.putString(activity,"app_config","picture_url_server",result.pictureUrl);
		}
		
		//缓存app版本号
		if (!TextUtils.isEmpty(result.appVersion))
		{
			PreferenceUtils.putString(activity, "app_config", "app_version_code", result.appVersion);
		}
		
		//缓存app 分享链接
		if (!TextUtils.isEmpty(result.shareUrl))
		{
			PreferenceUtils.putString(activity, "app_config", "share_url", result.shareUrl);
		}
		
		//缓存app下载链接
		if (!TextUtils.isEmpty(result.downloadUrl))
		{
			PreferenceUtils.putString(activity, "app_config", "download_url", result.downloadUrl);
		}
		
		//缓存地区编码数据
		String localAreaCode = PreferenceUtils.getString(activity,
				"app_config","local_area_code","");
		// Matching versions skip the area reload; AreaCodeCallback writes local_area_code so later
		// checks match.
		if (!TextUtils.isEmpty(result.areaVersion) && !result.areaVersion.equals(localAreaCode))
		{
			HashMap<String, Object> params = new HashMap<String, Object>();
			AreaCodeRequest areaCodeRequest = new AreaCodeRequest(activity, params);
			areaCodeRequest.setCallback(new AreaCodeCallback(this,result));
		}
	}
	
	@Override
	public void onError(String message)
	{
		activity.updatingDialog.dismiss();
	}
	
	/**
	 * Builds the dialog with one positive button whose listener only dismisses it.
	 */
	private void showNoUpdateDialog()
	{
		ConfirmDialog dialog = new ConfirmDialog(activity);
		dialog.setMessage(activity.getResources().getText(R.string.no_need_update_txt));
		dialog.setButton(
				DialogInterface.BUTTON_POSITIVE,
				activity.getResources().getText(R.string.app_ok),
				new UpdateDialogDismissListener(this, dialog));
		dialog.show();
	}

}
