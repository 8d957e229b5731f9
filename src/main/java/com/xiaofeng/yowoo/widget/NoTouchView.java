package com.xiaofeng.yowoo.widget;

/**
 * Marks a view (or an activity) that handles its own touches: BaseActivity gives it no
 * swipe-to-close listener.
 */
public interface NoTouchView
{
}
