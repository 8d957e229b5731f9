/*
 * Keeps InterestFragment's two tab labels in step with the ViewPager. Page 0 selects the news tab
 * and any other index selects the collections tab, with the other tab deselected. Scroll offsets
 * and scroll state changes are ignored.
 */
package com.xiaofeng.yowoo.view;

import android.support.v4.view.ViewPager;

class InterestPageChangeListener implements ViewPager.OnPageChangeListener {

    final InterestFragment fragment;

    InterestPageChangeListener(InterestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int pageIdx) {
        if (pageIdx == 0) {
            this.fragment.dynamicTab.setSelected(true);
            this.fragment.collectionTab.setSelected(false);
        } else {
            this.fragment.dynamicTab.setSelected(false);
            this.fragment.collectionTab.setSelected(true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //do nothing.
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //do nothing.
    }
}
