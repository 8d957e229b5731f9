/*
 * Callback for requests from SocialActions.sendFavoriteRequest. It casts the result to String and
 * otherwise does nothing, also on errors.
 */
package com.xiaofeng.yowoo.module.image;

import com.xiaofeng.yowoo.network.ResultCallback;

class NewsActionCallback implements ResultCallback {
    NewsActionCallback() {
    }

    @Override
    public void onResult(Object result) {
        handleSuccess((String) result);
    }

    public void handleSuccess(String result) {
    }

    @Override
    public void onError(String errorMsg) {
    }
}
