/*
 * Handles the response to saving an edited address. Success shows the toast, returns RESULT_OK and
 * slides the screen out, whereas an error shows the failure toast and leaves the screen in place.
 */
package com.xiaofeng.yowoo.activity;

import android.app.Activity;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.network.ResultCallback;

class AddressEditSaveCallback implements ResultCallback {
    final AddressEditActivity activity;

    AddressEditSaveCallback(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data) {
        onPublishSuccess((String) data);
    }

    /**
     * 提交成功
     */
    public void onPublishSuccess(String response) {
        activity.showToast(R.string.hunter_publish_success);
        // setResult runs before the finish, so RESULT_OK reaches the caller; the response string
        // plays no part in the outcome.
        activity.setResult(Activity.RESULT_OK);
        activity.finishWithSlideOut();
    }

    @Override
    public void onError(String errorMessage) {
        activity.showToast(R.string.hunter_publish_fail);
    }
}
