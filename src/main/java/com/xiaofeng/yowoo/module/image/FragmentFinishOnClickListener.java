/*
 * Click listener that finishes the support-library FragmentActivity given at construction whenever
 * the view it is set on is clicked.
 */
package com.xiaofeng.yowoo.module.image;

import android.support.v4.app.FragmentActivity;
import android.view.View;

class FragmentFinishOnClickListener implements View.OnClickListener {
    private final FragmentActivity activity;

    FragmentFinishOnClickListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
