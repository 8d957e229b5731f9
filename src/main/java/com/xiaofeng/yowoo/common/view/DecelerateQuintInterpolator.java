/*
 * Decelerating quintic easing maps t to 1 + (t-1)^5, so t=0.5 gives 0.96875.
 */
package com.xiaofeng.yowoo.common.view;

import android.view.animation.Interpolator;

class DecelerateQuintInterpolator implements Interpolator {
	@Override
	public float getInterpolation(float paramFloat) {
		paramFloat -= 1.0f;
		return 1.0f + paramFloat * (paramFloat * (paramFloat * (paramFloat * paramFloat)));
	}
}
