/*
 * Opens WebViewActivity from the about screen with two extras: data is ApiConstants.SERVER
 * followed by /docs/userProcotol.html, and title is the user_agreement_label string.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.config.ApiConstants;

class UserAgreementClickListener implements View.OnClickListener {
    final AboutActivity activity;

    UserAgreementClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("data", ApiConstants.SERVER + "/docs/userProcotol.html");
        intent.putExtra("title", activity.getString(R.string.user_agreement_label));
        activity.startActivity(intent);
    }
}
