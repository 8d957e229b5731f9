/*
 * Handles a tap on one continent row of the region chooser: it records the row's position as the
 * selected index, moves the highlight to this row and fills the area list with that continent's
 * areas.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.xiaofeng.yowoo.adapter.AreaAdapter;
import com.xiaofeng.yowoo.entity.vo.ContinentInfo;

/**
 * 
 * 点击左边栏目的事件响应 
 */
class ContinentItemClickListener implements OnClickListener
{

	@Override
	public void onClick(View v)
	{
		activity.owner.selectedIndex = position;
		// Unselecting the previously stored view first keeps at most one row highlighted; it is
		// null before the first tap.
		if (activity.selectedView != null)
		{
			activity.selectedView.setSelected(false);
		}
		
		holder.continentText.setSelected(true);
		activity.selectedView = holder.continentText;
		//初始化地区列表
		activity.listView.setAdapter(new AreaAdapter(activity.context, info.areaList));	
	}

	ContinentItemClickListener(RegionChooserActivity.ContinentAdapter adapter, int position,
			RegionChooserActivity.ContinentAdapter.ContinentViewHolder holder, ContinentInfo info) {
		activity = adapter;
		this.position = position;
		this.holder = holder;
		this.info = info;
	}


	final RegionChooserActivity.ContinentAdapter activity;
	private final int position;
	private final RegionChooserActivity.ContinentAdapter.ContinentViewHolder holder;
	private final ContinentInfo info;

	
}
