/*
 * Reports the result of saving user tags as a toast. Success shows a fixed message whatever the
 * response holds, and an error message is shown only when it is not null.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.network.ResultCallback;

class UserTagSetCallback implements ResultCallback {

    final UserDefineTagsActivity activity;

    UserTagSetCallback(UserDefineTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data) {
        showTagSetSuccess((String) data);
    }

    public void showTagSetSuccess(String result) {
        activity.showToastSafely("标签设置成功！");
    }

    @Override
    public void onError(String error) {
        if (error != null) {
            activity.showToastSafely(error);
        }
    }
}
