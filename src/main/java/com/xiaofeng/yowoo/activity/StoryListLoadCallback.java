/*
 * Applies one page of story results to the list activity. Page 1 replaces the adapter's items and
 * later pages append, then the page counter and the list's load-more state are updated, and the
 * view switches between the empty state and the list. On error the failure view appears only if
 * nothing is loaded yet.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class StoryListLoadCallback
    implements ResultCallback<List<ShowProductBean>>
{

    final StoryListActivity activity;

    StoryListLoadCallback(StoryListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(String message)
    {
        activity.listView.af();
        if (activity.adapter.getCount() == 0)
            activity.waitingView.showFailed();
    }

    @Override
    public void onResult(List<ShowProductBean> list)
    {
        if (activity.page == 1)
            activity.adapter.replaceItems(list);
        else
            activity.adapter.addItems(list);
        // The page advances only on a non-empty result, so after an empty page the next load asks
        // for the same page again.
        if (list != null && list.size() != 0)
            activity.page = 1 + activity.page;
        // A short page means there is nothing more to load.
        if (list == null || list.size() < 20)
            activity.listView.i(false);
        else
            activity.listView.i(true);
        activity.listView.a(activity.adapter);
        if (activity.adapter.getCount() == 0)
            activity.waitingView.showEmpty();
        else {
            activity.waitingView.hide();
            activity.listView.g(2);
        }
        activity.listView.ae();
    }
}
