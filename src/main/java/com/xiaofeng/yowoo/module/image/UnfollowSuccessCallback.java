package com.xiaofeng.yowoo.module.image;

import com.xiaofeng.yowoo.network.ResultCallback;

/**
 * Result callback attached to the add-fan task in FollowClickListener. A successful result is cast
 * to String and ignored, and errors are ignored too, so the optimistic follow state stays.
 */
class UnfollowSuccessCallback implements ResultCallback {

    final FollowClickListener followClickListener;

    UnfollowSuccessCallback(FollowClickListener followClickListener) {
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
