/*
 * Closes the region chooser with its slide-out when the back icon is tapped; clicks from any other
 * view id are ignored.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.xiaofeng.yowoo.R;

/**
 * 地区选择页面后退按钮点击监听器
 * 
 */
class RegionChooserBackListener implements OnClickListener
{

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.left_iv:
			activity.finishWithSlideOut();
			break;
		}
	}


	RegionChooserBackListener(RegionChooserActivity activity) {
		this.activity = activity;
	}

    final RegionChooserActivity activity;
	

}
