/*
 * Click listener whose onClick does nothing; the ChatAdapter passed in is only stored.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final IMChatActivity.ChatAdapter holder;

    EmptyClickListener(IMChatActivity.ChatAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
    }
}
