/*
 * Overrides the three a methods of com.qiniu.auth.d for IdentityChooserActivity. The JSONObject
 * variant stores the response's key as the head URL, refreshes the profile views and clears
 * headChanged. The Exception variant reports -1 through onError.
 */
package com.xiaofeng.yowoo.activity;

import org.json.JSONObject;

class HeadUploadCallback extends com.qiniu.auth.d {
    final IdentityChooserActivity activity;

    HeadUploadCallback(IdentityChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(long current, long total) {
    }

    @Override
    public void a(JSONObject response) {
        // optString returns the empty string when the response has no key.
        activity.userInfo.headUrl = response.optString("key", "");
        activity.updateProfileViews(true);
        activity.headChanged = false;
    }

    @Override
    public void a(Exception ex) {
        activity.onError(String.valueOf(-1));
    }
}
