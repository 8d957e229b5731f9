/*
 * Background work for a resend. It calls messageManager.resend on the selected message and posts
 * the returned string to the activity's handler as message 9.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Message;

class ResendMessageRunnable implements Runnable{

    final ResendMessageClickListener parentListener;
    ResendMessageRunnable(ResendMessageClickListener parentListener ){
        this.parentListener = parentListener;
        
    }
    @Override
    public void run() {
        String result = parentListener.activity.messageManager
                .resend(parentListener.activity.selectedMessage);
        // Without a handler the resend result is dropped and nothing is posted.
        if (parentListener.activity.handler != null) {
            Message message = parentListener.activity.handler.obtainMessage(9);
            message.obj = result;
            parentListener.activity.handler.sendMessage(message);
        }
        
    }

}
