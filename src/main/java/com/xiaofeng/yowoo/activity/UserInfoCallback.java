/*
 * Result callback for the identity screen. A non-null UserInfo copies its nickName and head URL
 * into activity.userInfo and refreshes the profile views with false. A null result changes
 * nothing, and an error message is shown as a toast.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.entity.vo.UserInfo;

class UserInfoCallback implements ResultCallback<UserInfo> {
    final IdentityChooserActivity activity;

    UserInfoCallback(IdentityChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UserInfo result) {
        if (result == null) {
            return;
        }
        activity.userInfo.nickName = result.nickName;
        activity.userInfo.headUrl = result.getHeadUrl();
        activity.updateProfileViews(false);
    }

    @Override
    public void onError(String errorMessage) {
        activity.showToastSafely(errorMessage);
    }
}
