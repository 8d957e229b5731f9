/*
 * Runs after every global layout pass. While touchSetupEnabled is set, it walks the content view
 * again so that views added since the last pass also get the swipe touch listener.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.view.ViewTreeObserver;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BaseActivity activity;

    LayoutListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (activity.touchSetupEnabled)
            activity.getAllChildViews((View) activity.findViewById(android.R.id.content));
    }
}
