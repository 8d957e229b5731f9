/*
 * Fills UserProfileFragment's header from the UserInfo that loadUserInfo requested. It keeps the
 * object, its tags and the nickname on the fragment for the tag editor and for saving images. An
 * error only shows a toast.
 */
package com.xiaofeng.yowoo.view;

import android.text.TextUtils;
import android.widget.Toast;

import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.network.ResultCallback;

class UserInfoCallback implements ResultCallback<UserInfo> {

    final UserProfileFragment fragment;
    UserInfoCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(UserInfo userInfo) {
        // A null result is ignored, leaving the header and fields as they were.
        if (userInfo == null) {
            return;
        }
        this.fragment.userInfo = userInfo;
        this.fragment.userInfo.backUrl = userInfo.getBackUrl();
        this.fragment.userNameTv.setText(userInfo.getNickName());
        // Only another user's page shows the nickname in the title; onCreateView sets the title of
        // the user's own page.
        if (!HunterApplication.isCurrentUser(this.fragment.userId)){
            this.fragment.titleTv.setText(userInfo.getNickName());
        }
        // The own profile shows the follow count and any other user shows the fans count; only on
        // the own profile does a tap open FollowsOrFansActivity.
        if (fragment.isSelfUser()) {
            this.fragment.followOrFansTv.setText("关注  " + userInfo.getFollowNum());
        } else {
            this.fragment.followOrFansTv.setText("粉丝  " + userInfo.getFansNum());
        }
        ImageLoadHelper.loadDefaultPhoto(this.fragment.headImageView, userInfo.headUrl);
        // An empty background URL is skipped, so the default background set in onCreateView stays.
        if (!TextUtils.isEmpty(this.fragment.userInfo.backUrl)) {
            ImageLoadHelper.loadImage(this.fragment.backgroundImageView, this.fragment.userInfo.backUrl);
        }
        // Stored for EditTagsClickListener, which passes these values on to the tags screen.
        this.fragment.userTags = userInfo.tags;
        this.fragment.userNickName = userInfo.getNickName();
    }

    @Override
    public void onError(String message) {
        // Nothing else changes on error, so the next onResume retries.
        Toast.makeText(this.fragment.context, message, Toast.LENGTH_SHORT).show();
    }
}
