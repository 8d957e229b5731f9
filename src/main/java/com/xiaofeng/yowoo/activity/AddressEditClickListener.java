/*
 * Routes taps on the address edit screen by view id: the back icon asks the activity to confirm
 * leaving, the three region rows open choosers for a result, and the commit text submits. Request
 * codes 1, 2 and 3 let the activity tell the country, province and city replies apart.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.xiaofeng.yowoo.R;

/**
 * 收货地址编辑点击监听器
 * 
 */
class AddressEditClickListener implements OnClickListener
{

	@Override
	public void onClick(View v)
	{
		
		switch (v.getId())
		{
			case R.id.left_iv:
				activity.confirmExit();
				break;
			case R.id.country_layout:
				Intent intent = new Intent(activity, RegionChooserActivity.class);
				intent.putExtra("data", 3);
				activity.startActivityForResult(intent, 1);
				break;
			case R.id.province_layout:
				Intent intent1 = new Intent(activity, LocalSearchActivity.class);
				intent1.putExtra("type", 4);
				activity.startActivityForResult(intent1, 2);
				break;
			case R.id.city_layout:
				Intent intent2 = new Intent(activity, LocalSearchActivity.class);
				intent2.putExtra("type", 5);
				// The city chooser is given the current provinceId, so the province should be
				// picked before the city.
				intent2.putExtra("data", activity.provinceId);
				activity.startActivityForResult(intent2, 3);
				break;
			case R.id.commit_text_view:
				activity.submit();
				break;
		}
	}
	

	AddressEditClickListener(AddressEditActivity activity) {
		this.activity = activity;
	}

    final AddressEditActivity activity;
	

}
