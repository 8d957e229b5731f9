/*
 * Chains splash animations on one view through the activity's shared pendingCount. Each start
 * reported here raises the count, and each end uses the count to pick the next animation.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.view.animation.Animation;

class SplashAnimationListener
    implements Animation.AnimationListener
{

    final SplashActivity activity;
    private final View view;
    private final Animation inAnimation;
    private final Animation outAnimation;

    SplashAnimationListener(SplashActivity activity, View animationView, Animation secondRotation, Animation thirdRotation)
    {
        this.activity = activity;
        view = animationView;
        inAnimation = secondRotation;
        outAnimation = thirdRotation;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        activity.pendingCount++;
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    // Chains the next animation depending on how many animations have started so far.
    @Override
    public void onAnimationEnd(Animation animation)
    {
        switch (activity.pendingCount)
        {
        // With a count of 1 the second animation starts. If its start also reports here, the count
        // becomes 2 and its end starts the third, and any higher count does nothing.
        case 1:
            view.startAnimation(inAnimation);
            break;
        case 2:
            view.startAnimation(outAnimation);
            break;
        default:
            break;
        }
    }
}
