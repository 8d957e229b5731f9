/*
 * Ends the publish request of PublishProductActivity. On success it hides the progress bar, shows
 * a success message and closes the screen with a slide-out.
 */
package com.xiaofeng.yowoo.activity;

import android.text.TextUtils;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.network.ResultCallback;

class PublishProductCallback implements ResultCallback {
    final PublishProductActivity activity;

    PublishProductCallback(PublishProductActivity publishProductActivity) {
        this.activity = publishProductActivity;
    }

    @Override
    public void onResult(Object result) {
        onSuccess((String) result);
    }

    public void onSuccess(String result) {
        this.activity.progressBar.setVisibility(8);
        this.activity.showToast(R.string.hunter_publish_success);
        this.activity.finishWithSlideOut();
    }

    @Override
    public void onError(String errorMsg) {
        this.activity.progressBar.setVisibility(8);
        // Both branches end the same way: the progress bar is hidden (8 is View.GONE), the
        // right-hand view is shown again (0 is View.VISIBLE) and a failure message appears. This
        // holds whether or not the error text equals "46002".
        if (TextUtils.isEmpty(errorMsg) || !errorMsg.equals(String.valueOf(46002))) {
            this.activity.progressBar.setVisibility(8);
            this.activity.rightView.setVisibility(0);
            this.activity.showToast(R.string.hunter_publish_fail);
            return;
        }
        this.activity.progressBar.setVisibility(8);
        this.activity.rightView.setVisibility(0);
        this.activity.showToast(R.string.hunter_publish_fail);
    }
}
