package com.xiaofeng.yowoo.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pager for step-by-step forms: swiping does not turn the page, only setCurrentItem does, so a
 * step can't be skipped.
 */
public class NoFlippingViewPager extends ViewPager {

    public NoFlippingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
