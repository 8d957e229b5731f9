/*
 * Handles taps on a follow button. After the login gate, it flips the follow state, moves the
 * follower count string by one, and redraws the count and the button. It then marks the dynamic
 * data for refresh and builds a delete-fan or add-fan task for the user id. The local change comes
 * first, and neither attached callback reverts it.
 */
package com.xiaofeng.yowoo.module.image;

import android.view.View;
import android.widget.TextView;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.network.AddFanTask;
import com.xiaofeng.yowoo.network.DeleteFanTask;
import com.xiaofeng.yowoo.subsys.login.PendingActionManager;
import com.xiaofeng.yowoo.view.InterestFragment;

import java.util.HashMap;
import java.util.Map;

class FollowClickListener implements View.OnClickListener {
    private final UserInfo userInfo;
    private final TextView followerCountView;
    private final TextView followButton;
    private final BaseActivity activity;
    private final boolean showIcon;

    FollowClickListener(UserInfo userInfo, TextView followerCountView, TextView followButton, BaseActivity activity, boolean showIcon) {
        this.userInfo = userInfo;
        this.followerCountView = followerCountView;
        this.followButton = followButton;
        this.activity = activity;
        this.showIcon = showIcon;
    }

    @Override
    public void onClick(View v) {
        boolean add;
        if (SocialActions.requireLogin()) {
            PendingActionManager.getInstance().setView(v);
            return;
        }
        // Sets InterestFragment's dynamic flag so that its data is treated as stale after any
        // follow change.
        InterestFragment.dynamicNeedsRefresh = true;
        add = !userInfo.isCurrIsFollow();
        if (add) {
            // The count is stored as a string and parsed on every tap; for example, "12" becomes
            // "13" when following. A non-numeric value makes parseInt throw before anything else
            // changes.
            userInfo.setFansNum(new StringBuilder(String.valueOf(Integer.parseInt(userInfo.getFansNum()) + 1)).toString());
        } else {
            userInfo.setFansNum(new StringBuilder(String.valueOf(Integer.parseInt(userInfo.getFansNum()) - 1)).toString());
        }
        if (followerCountView != null) {
            followerCountView.setText("粉丝 " + userInfo.getFansNum());
        }
        // The flag is written only after the count, so that updateFollowText below sees the new
        // state.
        userInfo.setCurrIsFollow(add);
        SocialActions.updateFollowText(followButton, userInfo, activity, showIcon);
        Map<String, Object> requestMap = new HashMap();
        requestMap.put("userId", userInfo.getUserId());
        // After the flip, not following means the user just unfollowed, so the delete task is
        // built; otherwise the add task is built.
        if (!userInfo.isCurrIsFollow()) {
            new DeleteFanTask(activity, requestMap).setCallback(new FollowSuccessCallback(this));
        } else {
            new AddFanTask(activity, requestMap).setCallback(new UnfollowSuccessCallback(this));
        }
    }
}
