/*
 * Watches the chat text box of IMChatActivity. Once the text reaches 140 characters it shows a
 * warning. Outside feedback mode it also sets input mode 1 for empty text and input mode 3 for any
 * other text.
 */
package com.xiaofeng.yowoo.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.xiaofeng.yowoo.R;

class ChatInputWatcher implements TextWatcher{

    final IMChatActivity activity;
    ChatInputWatcher(IMChatActivity activity){
        this.activity= activity;
        
    }

    @Override
    public void afterTextChanged(Editable s) {
        
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() >= 140)
            activity.showTopToast(R.string.message_max_length);

        // In feedback mode the input mode is left as it is, and only the length warning above
        // applies.
        if (activity.isFeedback)
            return;

        // switch the input mode by whether there is text to send
        if (s != null) {
            if (s.length() == 0)
            	IMChatActivity.setInputModeOf(activity,1);
            else
            	IMChatActivity.setInputModeOf(activity,3);
            }
        
        
        
    }

}
