/*
 * Handler that turns message 1 from the counting task into a refresh of the tab navigation's
 * message count. Other message codes are ignored, and arg1 is not read here.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Handler;
import android.os.Message;

class MainMessageHandler extends Handler {
    final MainActivity activity;
    MainMessageHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                activity.tabNavigation.updateMessageCount();
                return;
            default:
                return;
        }
    }
}
