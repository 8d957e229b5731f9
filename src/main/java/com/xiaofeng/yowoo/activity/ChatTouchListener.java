/*
 * Touch listener that, when the finger lifts, passes a userState of 1 or 2 to updateUserState and
 * then hides both the expression tab and the menu grid. Any other action calls performClick on the
 * view. It always returns false, so the touch is not consumed.
 */
package com.xiaofeng.yowoo.activity;

import android.view.MotionEvent;
import android.view.View;

class ChatTouchListener implements View.OnTouchListener {
    final IMChatActivity activity;

    ChatTouchListener(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // 点击消息操作栏关闭
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (activity.contact.userState == 1) {
                activity.updateUserState(1);
            }
            if (activity.contact.userState == 2) {
                activity.updateUserState(2);
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                activity.expressionTab.setVisibility(View.GONE);
                activity.menuGrid.setVisibility(View.GONE);
            }
        } else {
            view.performClick();
        }
        return false;
    }
}
