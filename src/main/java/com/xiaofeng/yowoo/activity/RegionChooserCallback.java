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
	}

	@Override
	public void onError(String message)
	{
	}


	/**
	 * Keeps the chooser activity; neither the area list nor an error message is acted on.
	 */
	RegionChooserCallback(RegionChooserActivity activity) {
		this.activity = activity;
	}

    final RegionChooserActivity activity;
	

}
