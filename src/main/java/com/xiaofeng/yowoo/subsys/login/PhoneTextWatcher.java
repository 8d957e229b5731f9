/*
 * Records the time of every text change. If no delay task is pending it starts one. Otherwise it
 * keeps lastCheckTime current and starts the full server check as soon as the text is 11
 * characters long.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneTextWatcher implements TextWatcher {
    private final PhoneNumberChecker outer;

    PhoneTextWatcher(PhoneNumberChecker outer) {
        this.outer = outer;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        outer.lastInputTime = System.currentTimeMillis();
        if (outer.lastCheckTime == 0L) {
            outer.lastCheckTime = outer.lastInputTime;
            // Creating the inner task through the checker binds it to that checker's shared
            // timestamps and input.
            outer.new InputDelayTask().execute();
        } else {
            if (outer.lastInputTime - outer.lastCheckTime <= 1000L) {
                outer.lastCheckTime = outer.lastInputTime;
            }
            // Only reached while a delay task is pending, so a quickly typed 11th character is
            // checked at once instead of after the idle second.
            if (s.toString().length() == 11) {
                outer.checkPhone(s.toString());
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
