/*
 * Routes list gestures to loadStories: pull-to-refresh passes true and loading more passes false,
 * so the activity knows which kind of load it serves.
 */
package com.xiaofeng.yowoo.activity;

import me.maxwin.view.XListView;

class StoryListRefreshListener
    implements XListView.IXListViewListener
{

    final StoryListActivity activity;

    StoryListRefreshListener(StoryListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadMore()
    {
        activity.loadStories(false);
    }

    @Override
    public void onRefresh()
    {
        activity.loadStories(true);
    }
}
