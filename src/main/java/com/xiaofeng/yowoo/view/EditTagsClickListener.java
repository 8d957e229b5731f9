/*
 * Opens UserDefineTagsActivity for the profile's tags, passing userNickName and userTags as
 * extras. UserInfoCallback fills both fields, so a click before user info arrives sends null
 * values.
 */
package com.xiaofeng.yowoo.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.xiaofeng.yowoo.activity.UserDefineTagsActivity;

class EditTagsClickListener implements View.OnClickListener {
    final UserProfileFragment fragment;

    EditTagsClickListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.fragment.context, UserDefineTagsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userNickName", this.fragment.userNickName);
        bundle.putString("userTags", this.fragment.userTags);
        intent.putExtras(bundle);
        this.fragment.startActivity(intent);
    }
}
