/*
 * Shows the free-text reason field only when the last entry of the activity's reasons array is
 * selected. With five reasons, position 4 shows it and positions 0 to 3 hide it with GONE.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

/**
 * 退货理由选择监听器
 * 
 */
class ReturnGoodSpinnerListener implements OnItemSelectedListener
{

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		if (position == activity.reasons.length-1)
		{
			activity.reasonEdit.setVisibility(View.VISIBLE);
		}
		else
		{
			activity.reasonEdit.setVisibility(View.GONE);
		}
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
	
	


	ReturnGoodSpinnerListener(ReturnGoodActivity activity) {
		this.activity = activity;
	}

    final ReturnGoodActivity activity;
}
