/*
 * Handles a tap on a send-code control once the phone check passes. It can switch the login flow
 * to step 3 and a pager page, then starts the form's countdown and creates a send-code task for
 * the form's phone number with a SendCodeCallback.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.xiaofeng.yowoo.R;

import java.util.HashMap;
import java.util.Map;

class SendCodeClickListener implements View.OnClickListener {

	final VerificationCodeForm form;
	private final PhoneNumberChecker inputField;
	private final boolean switchToTab;
	private final ViewPager pager;
	private final int pageIndex;

    SendCodeClickListener(VerificationCodeForm parent,
                          final PhoneNumberChecker inputField,
                          final boolean switchToTab,
                          final ViewPager pager, final int pageIndex) {
        this.form = parent;
        this.inputField = inputField;
		this.switchToTab = switchToTab;
		this.pager = pager;
		this.pageIndex = pageIndex;
    }

    @Override
    public void onClick(View v) {
        // The id check runs first, so a tap on authcode_tv never consults the checker, which may
        // then be null.
        if (v.getId() == R.id.authcode_tv
                || inputField.isPhoneValid()) {
			if (switchToTab) {
				((LoginView) form.activity).showStep(3);
				pager.setCurrentItem(pageIndex);
			}
			form.startCountdown();
			Map<String, Object> params = new HashMap<String, Object>();
			// form.phoneNo comes from setPhoneNo; if it was never set, the map holds null.
			params.put("phoneNo", form.phoneNo);
			SendAuthCodeTask task = new SendAuthCodeTask(form.activity, params);
			task.setCallback(new SendCodeCallback(this));
        }
    }
}
