/*
 * Static helpers that make a click on a view finish an activity, choosing the listener class by
 * the activity's type: BaseActivity or support FragmentActivity.
 */
package com.xiaofeng.yowoo.module.image;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.xiaofeng.yowoo.activity.BaseActivity;

public class ClickBinder {
    private ClickBinder() {
    }

    public static void bindFinishOnClick(View view, BaseActivity activity) {
        view.setOnClickListener(new FinishOnClickListener(activity));
    }

    public static void bindFinishOnClick(View view, FragmentActivity activity) {
        view.setOnClickListener(new FragmentFinishOnClickListener(activity));
    }
}
