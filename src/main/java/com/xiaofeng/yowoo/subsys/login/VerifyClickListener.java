/*
 * Forwards a tap on the submit control to the form's submitCode, which validates before sending
 * anything.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.view.View;

class VerifyClickListener implements View.OnClickListener {
    final VerificationCodeForm form;

    VerifyClickListener(VerificationCodeForm parent) {
        this.form = parent;
    }

    @Override
    public void onClick(View v) {
        form.submitCode();
    }
}
