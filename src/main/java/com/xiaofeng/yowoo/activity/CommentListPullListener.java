/*
 * Links the list's pull gestures to paging on the comment activity: refresh reloads with
 * loadPage(true), and load-more continues with loadPage(false).
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.widget.listview.SFListView;

class CommentListPullListener implements SFListView.ListViewScrollListener {
    final CommentListActivity activity;

    CommentListPullListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(true);
    }

    @Override
    public void onLoadMore() {
        activity.loadPage(false);
    }
}
