/*
 * Long-press handler for the chat list. List positions are offset by one, so position 1 maps to
 * messages[0]. The chosen message is stored in selectedMessage before the menu is shown.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.widget.AdapterView;

import com.xiaofeng.yowoo.entity.po.ChatMessage;

class MessageLongClickListener implements AdapterView.OnItemLongClickListener {
    final IMChatActivity activity;

    MessageLongClickListener(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        boolean result = true;
        // Position 0 and positions past messages.size() are ignored; for example, with 5 messages
        // only positions 1 to 5 open a menu. True is still returned in that case.
        if (position < 1 || position > activity.messages.size()) {
            return result;
        }

        activity.selectedMessage = (ChatMessage) activity.messages.get(position - 1);
        activity.showMessageMenu(activity.selectedMessage);
        // After the menu is shown, returning true marks the long press as handled.
        result = true;
        return result;
    }
}
