/*
 * Applies one page of users to HotUsersRecommendFragment. Page 1 replaces the adapter's items and
 * later pages are added. The adapter is then notified on the UI thread, pageNo advances and
 * loading is cleared. On error the list reports a failed load and loading is cleared.
 */
package com.xiaofeng.yowoo.view;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class UserListCallback implements ResultCallback<List<UserInfo>> {

    final HotUsersRecommendFragment owner;

    UserListCallback(HotUsersRecommendFragment hotUsersRecommendFragment) {
        owner = hotUsersRecommendFragment;
    }
    

    @Override
    public void onResult(List<UserInfo> data) {
        if (owner.pageNo == 1) {
            owner.adapter.replaceItems(data);
        } else {
            owner.adapter.addItems(data);
        }
        ((BaseActivity) owner.context).runOnUiThread(new UserListNotifyRunnable(this));
        owner.pageNo++;
        owner.loading = false;
        owner.listView.loadComplete();
        
    }

    @Override
    public void onError(String errmsg) {
        owner.listView.loadFailed();
        owner.loading = false;
        
    }
}
