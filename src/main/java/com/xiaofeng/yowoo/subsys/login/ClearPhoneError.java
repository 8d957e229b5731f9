/*
 * Runnable posted to the UI thread after a number passes the format check; it removes the input's
 * error hint and takes focus from the field.
 */
package com.xiaofeng.yowoo.subsys.login;

class ClearPhoneError implements Runnable {
    final PhoneNumberChecker outer;

    ClearPhoneError(PhoneNumberChecker outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.phoneInput.setError(null);
        outer.phoneInput.clearFocus();
    }
}
