/*
 * Runnable posted to the UI thread when a number fails the length or validity check; it sets the
 * input's error to the invalid-cellphone string resource.
 */
package com.xiaofeng.yowoo.subsys.login;

import com.xiaofeng.yowoo.R;

class InvalidPhoneHint implements Runnable {
    final PhoneNumberChecker outer;

    InvalidPhoneHint(PhoneNumberChecker outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.phoneInput.setError(outer.loginView.getResources().getString(R.string.cellphone_unvalid));
    }
}
