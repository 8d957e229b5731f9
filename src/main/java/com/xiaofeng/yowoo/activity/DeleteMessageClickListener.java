/*
 * Delete action of the message menu in IMChatActivity. It closes the menu and removes the selected
 * message from the store and from the in-memory list. It then lowers messageCount and asks the
 * handler to refresh with message 7.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

class DeleteMessageClickListener implements View.OnClickListener{
    final IMChatActivity activity;
    DeleteMessageClickListener(IMChatActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // delete message
        activity.menuDialog.dismiss();
        activity.menuDialog = null;

        // The stored message is found by the contact's owner id and the message's creation time.
        activity.messageStore
                .delete(
                		activity.contact.ownerId,
                		activity.selectedMessage.createTime);
        activity.messages.remove(activity.selectedMessage);
        activity.messageCount--;

        if (activity.handler != null)
            activity.handler.sendEmptyMessage(7);
        

    }

}
