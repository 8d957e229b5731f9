/*
 * Scrolls the balance scroll view to the bottom of its container.
 */
package com.xiaofeng.yowoo.widget;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.xiaofeng.yowoo.R;

class BalanceScrollRunnable implements Runnable
{
	final BalanceLinearLayout balanceLayout;

	BalanceScrollRunnable(final BalanceLinearLayout balanceLayout)
	{
		this.balanceLayout = balanceLayout;
	}

	public void run(){
		LinearLayout container=(LinearLayout)balanceLayout.findViewById(R.id.balance_container);
		ScrollView scrollView=(ScrollView)balanceLayout.findViewById(R.id.balance_scrollview);
		// Content of 1500 minus a viewport of 1000 gives 500. Shorter content clamps to 0, and so
		// does running before measurement, when both heights are 0.
		int maxScroll=container.getMeasuredHeight()-scrollView.getMeasuredHeight();
		scrollView.scrollTo(0, maxScroll<0?0:maxScroll);
	}
}
