/*
 * Calls the activity's loadData again when the user taps retry on the waiting view.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.widget.WaittingView;

class StoryDetailRetryListener
    implements WaittingView.RetryListener
{

    final StoryDetailActivity activity;

    StoryDetailRetryListener(StoryDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRetry()
    {
        activity.loadData();
    }
}
