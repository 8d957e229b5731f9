/*
 * Watches the first-launch guide ViewPager in MainActivity and hides it when the fourth page is
 * selected. At that point it stores is_first_launch as false in the app_config preferences.
 */
package com.xiaofeng.yowoo.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.xiaofeng.yowoo.common.utils.PreferenceUtils;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    GuidePageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPageSelected(int position) {
        // 切换到第4页时隐藏引导页，并记录已非首次启动
        if (position == 3) {
            activity.guideViewPager.setVisibility(View.GONE);
            PreferenceUtils.putBoolean(activity.activityContext, "app_config", "is_first_launch", false);
        }
    }

    /**
     * Scroll events need no handling; only page selection acts.
     */
    @Override
    public void onPageScrollStateChanged(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
