package com.xiaofeng.yowoo.widget;

import android.view.animation.Animation;

/**
 * Closes the zoom popup once its animation has played; the dismiss is posted to the popup's
 * handler so it runs after the animation's last frame.
 */
class ZoomAnimationListener implements Animation.AnimationListener
{
	final ZoomAnimationPopup popup;

	ZoomAnimationListener(ZoomAnimationPopup popup)
	{
		this.popup = popup;
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
		popup.handler.post(new DismissRunnable(this));
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}
}
