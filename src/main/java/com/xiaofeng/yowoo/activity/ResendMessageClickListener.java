/*
 * Resend action of the message menu in IMChatActivity. It closes and clears the menu dialog, then
 * resends the selected message on a new thread through ResendMessageRunnable.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

class ResendMessageClickListener implements View.OnClickListener{

    final IMChatActivity activity;
    
    ResendMessageClickListener(IMChatActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
    	activity.menuDialog.dismiss();
    	activity.menuDialog = null;

        new Thread(new ResendMessageRunnable(this)).start();
    }

}
