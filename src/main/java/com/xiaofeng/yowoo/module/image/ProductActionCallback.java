/*
 * Callback for collection requests from sendProductFavoriteRequest. The result is cast to String
 * and then ignored, and errors are ignored as well.
 */
package com.xiaofeng.yowoo.module.image;

import com.xiaofeng.yowoo.network.ResultCallback;

class ProductActionCallback implements ResultCallback {
    ProductActionCallback() {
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
