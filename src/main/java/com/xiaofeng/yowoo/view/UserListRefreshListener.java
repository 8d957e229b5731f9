/*
 * Forwards SFListView refresh to a reload of page 1 and load-more to the next page through the
 * fragment's loadData, which drops calls while a request is still pending.
 */
package com.xiaofeng.yowoo.view;

import com.xiaofeng.yowoo.widget.listview.SFListView;

class UserListRefreshListener implements SFListView.OnRefreshListener {

    private final HotUsersRecommendFragment owner;

    UserListRefreshListener(HotUsersRecommendFragment hotUsersRecommendFragment) {
        owner = hotUsersRecommendFragment;
    }
    

    @Override
    public void onRefresh() {
        owner.loadData(true);
    }

    @Override
    public void onLoadMore() {
        owner.loadData(false);
    }
}
