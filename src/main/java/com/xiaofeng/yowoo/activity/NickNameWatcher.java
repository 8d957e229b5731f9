/*
 * Text watcher for the nickname field that sets an error on nicknameInput when non-empty text
 * fails ValidationUtils.isValidNickName; the other two callbacks do nothing.
 */
package com.xiaofeng.yowoo.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.ValidationUtils;

class NickNameWatcher implements TextWatcher {
    final IdentityChooserActivity activity;

    NickNameWatcher(IdentityChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text skips validation, so a cleared field gets no error from this check.
        if (!TextUtils.isEmpty(s) && !ValidationUtils.isValidNickName(s.toString())) {
            activity.nicknameInput.setError(activity.activityContext.getString(R.string.valid_nick_name));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
