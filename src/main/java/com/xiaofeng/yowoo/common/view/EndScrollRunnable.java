/*
 * When run, sets the held pager's scroll state to 0 and then calls its populate method.
 */
package com.xiaofeng.yowoo.common.view;

class EndScrollRunnable implements Runnable {
	final VerticalViewPager pager;
	
	EndScrollRunnable(VerticalViewPager paramViewPager) {
		this.pager = paramViewPager;
	}

	@Override
	public void run() {
		this.pager.setScrollState(0);
		this.pager.populate();
	}
}
