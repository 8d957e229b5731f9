/*
 * Result callback attached to the delete-fan task in FollowClickListener. It casts a successful
 * result to String and ignores it, and ignores errors too, so the optimistic UI change stays.
 */
package com.xiaofeng.yowoo.module.image;

import com.xiaofeng.yowoo.network.ResultCallback;

class FollowSuccessCallback implements ResultCallback {

    final FollowClickListener followClickListener;

    FollowSuccessCallback(FollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    @Override
    public void onResult(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String successMsg) {
    }

    @Override
    public void onError(String errorMsg) {
    }
}
