/*
 * Connects the detail list's gestures to the activity: loading more calls loadData, while
 * pull-to-refresh does nothing.
 */
package com.xiaofeng.yowoo.activity;

import me.maxwin.view.XListView;

class StoryDetailRefreshListener
    implements XListView.IXListViewListener
{

    final StoryDetailActivity activity;

    StoryDetailRefreshListener(StoryDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadMore()
    {
        activity.loadData();
    }

    @Override
    public void onRefresh()
    {
    }
}
