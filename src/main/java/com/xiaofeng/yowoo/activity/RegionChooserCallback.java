package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.entity.vo.ContinentInfo;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

/**
 * 地区选择页面获取地区编码回调方法
 * 
 */
class RegionChooserCallback implements ResultCallback<List<ContinentInfo>>
{

	@Override
	public void onResult(List<ContinentInfo> result)
	{
		activity.showContinents(result);
	}

	@Override
	public void onError(String message)
	{
	}


	/**
	 * Keeps the chooser activity, which shows the loaded area list; an error is not acted on.
	 */
	RegionChooserCallback(RegionChooserActivity activity) {
		this.activity = activity;
	}

    final RegionChooserActivity activity;
	

}
