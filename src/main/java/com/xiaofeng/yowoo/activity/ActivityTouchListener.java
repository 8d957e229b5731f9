/*
 * Gives child views the activity's swipe handling: while touchEnabled is set, each touch goes to
 * the gesture detector and its result is returned. Otherwise the view gets a click and the touch
 * is reported as unhandled.
 */
package com.xiaofeng.yowoo.activity;

import android.view.MotionEvent;
import android.view.View;

class ActivityTouchListener implements View.OnTouchListener {
    final BaseActivity activity;

    ActivityTouchListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        if (activity.touchEnabled) {
            result = activity.gestureDetector.onTouchEvent(event);
        } else {
            v.performClick();
        }
        return result;
    }
}
