/*
 * Finishes the region chooser with the chosen continent name and area name when an area row is
 * tapped.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.xiaofeng.yowoo.entity.vo.AreaInfo;
import com.xiaofeng.yowoo.entity.vo.ContinentInfo;

import java.util.ArrayList;

/**
 * 地区选择页面列表项目点击监听器
 * 
 */
class RegionChooserItemClickListener implements OnItemClickListener
{

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		ContinentInfo info = activity.continents.get(activity.selectedIndex);
		
		if (info != null)
		{
			ArrayList<AreaInfo> cities = info.areaList;
			// The position is checked against the area list size, so a tap beyond the list, or a
			// continent with no area list, finishes nothing.
			if (cities != null && position < cities.size())
			{
				activity.finishWithRegion(info.continentName, cities.get(position).areaName);
			}
		}
	}


	RegionChooserItemClickListener(RegionChooserActivity activity) {
		this.activity = activity;
	}

    final RegionChooserActivity activity;
	

}
