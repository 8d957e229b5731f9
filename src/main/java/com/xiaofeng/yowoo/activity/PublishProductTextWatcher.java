/*
 * TextWatcher bound to PublishProductActivity whose three callbacks have empty bodies, so
 * attaching it to a field changes neither the text nor the activity.
 */
package com.xiaofeng.yowoo.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PublishProductTextWatcher implements TextWatcher {
    final PublishProductActivity activity;

    PublishProductTextWatcher(PublishProductActivity publishProductActivity) {
        this.activity = publishProductActivity;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }
}
