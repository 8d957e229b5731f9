/*
 * Click listener that finishes the BaseActivity given at construction whenever the view it is set
 * on is clicked.
 */
package com.xiaofeng.yowoo.module.image;

import android.view.View;

import com.xiaofeng.yowoo.activity.BaseActivity;

class FinishOnClickListener implements View.OnClickListener {
    private final BaseActivity activity;

    FinishOnClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
