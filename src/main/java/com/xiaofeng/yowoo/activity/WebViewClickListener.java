/*
 * Click handler for the web view screen: only the left_iv view reacts, by closing the activity
 * with the slide-out animation, and other view ids are ignored.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

import com.xiaofeng.yowoo.R;

/**
 * WebViewActivity class
 */
class WebViewClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    WebViewClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_iv:
                activity.finishWithSlideOut();
                break;
            default:
                break;
        }
    }
}
