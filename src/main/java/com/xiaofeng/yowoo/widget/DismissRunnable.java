/*
 * When run, dismisses the popup held by the ZoomAnimationListener given to it.
 */
package com.xiaofeng.yowoo.widget;

class DismissRunnable implements Runnable
{
	final ZoomAnimationListener owner;

	DismissRunnable(ZoomAnimationListener listener)
	{
		owner = listener;
	}

	@Override
	public void run()
	{
		owner.popup.dismiss();
	}
}
