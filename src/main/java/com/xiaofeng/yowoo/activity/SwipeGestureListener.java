/*
 * Closes the activity with the slide-out animation on a rightward fling that is long, fast enough
 * and mostly horizontal; any other fling goes to the default handler.
 */
package com.xiaofeng.yowoo.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final BaseActivity activity;

    SwipeGestureListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 != null && e2 != null) {
            // Needs more than 200 raw pixels of travel to the right and more than 10 px/s
            // horizontal speed. Example: dx 240 with dy 20 gives a ratio of 12, which is over 8,
            // so the screen closes; dy 40 gives 6, so it does not.
            if (e2.getRawX() - e1.getRawX() > 200 && Math.abs(velocityX) > 10 &&
                    isHorizontalSwipe(e1, e2)) {
                activity.finishWithSlideOut();
                return true;
            } else {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        } else {
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    private boolean isHorizontalSwipe(MotionEvent event1, MotionEvent event2) {
        // Equal Y values are accepted up front, so a zero vertical distance never reaches the
        // division.
        return event1.getY() == event2.getY() ||
                Math.abs((event2.getX() - event1.getX()) / (event2.getY() - event1.getY())) > 8;
    }
}
