/*
 * Layout listener that resizes a view to its laid-out width and to width times ratio, e.g. 1080 at
 * 0.75 gives 810. It installs fresh LinearLayout params, which drop any earlier margins or weight.
 */
package com.xiaofeng.yowoo.module.image;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

class RatioLinearLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View view;
    private final double ratio;

    RatioLinearLayoutListener(View view, double ratio) {
        this.view = view;
        this.ratio = ratio;
    }

    @Override
    public void onGlobalLayout() {
        int w = view.getWidth();
        int h = (int) (w * ratio);
        // Width is 0 before layout, so the listener stays registered until the computed height is
        // non-zero.
        if (h != 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
            view.setLayoutParams(params);
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
