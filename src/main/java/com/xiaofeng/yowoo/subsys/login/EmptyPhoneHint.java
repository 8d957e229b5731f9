/*
 * Runnable posted to the UI thread when the field is empty and unfocused; it sets the input's
 * error to the empty-phone string resource.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.R;

class EmptyPhoneHint implements Runnable {
    final PhoneNumberChecker outer;

    EmptyPhoneHint(PhoneNumberChecker outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.phoneInput.setError(outer.loginView.getResources().getString(R.string.phone_empty_hint));
    }
}
