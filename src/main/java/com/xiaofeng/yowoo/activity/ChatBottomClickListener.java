/*
 * Click handler for a chat bottom control. When the contact's userState is 1 or 2, it passes that
 * state to updateUserState and does nothing else. Otherwise it toggles the expression tab, and it
 * hides the keyboard and the menu grid before showing the tab.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

class ChatBottomClickListener implements View.OnClickListener {
    final IMChatActivity activity;

    ChatBottomClickListener(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.contact.userState == 1) {
            activity.updateUserState(1);
        } else if (activity.contact.userState == 2) {
            activity.updateUserState(2);
        } else if (activity.expressionTab.getVisibility() == View.VISIBLE) {
            activity.expressionTab.setVisibility(View.GONE);
        } else {
            activity.hideKeyboard();
            activity.menuGrid.setVisibility(View.GONE);
            activity.expressionTab.setVisibility(View.VISIBLE);
        }
    }
}
