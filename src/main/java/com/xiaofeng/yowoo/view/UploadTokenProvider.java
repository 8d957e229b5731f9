package com.xiaofeng.yowoo.view;

import com.xiaofeng.yowoo.R;

import org.json.JSONObject;

/**
 * The upload's result for the profile: the returned "key" becomes the head or background url
 * (whichever image was tapped) and the profile is saved; a failure shows the upload-failed toast.
 */
class UploadTokenProvider extends com.qiniu.auth.d {
    final UserProfileFragment fragment;

    UploadTokenProvider(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(JSONObject response) {
        String key = response.optString("key", "");
        if (fragment.pickedImageId == R.id.my_user_head_imageview) {
            fragment.userInfo.headUrl = key;
        } else {
            fragment.userInfo.backUrl = key;
        }
        fragment.saveUserInfo();
    }

    @Override
    public void a(Exception failure) {
        fragment.profileHandler.sendEmptyMessage(2);
    }
}
