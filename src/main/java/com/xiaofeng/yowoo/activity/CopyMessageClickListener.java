/*
 * Copy action of the message menu in IMChatActivity. It closes and forgets the menu dialog, then
 * copies the selected message's text to the clipboard and confirms with a short toast.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.xiaofeng.yowoo.R;

class CopyMessageClickListener implements View.OnClickListener{
    final IMChatActivity activity;
    CopyMessageClickListener(IMChatActivity activity){
        this.activity = activity;
        
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        // copy message
        if (activity.menuDialog != null)
        	activity.menuDialog.dismiss();

        // Cleared even when no dialog was showing, so the activity sees the menu as closed
        // afterwards.
        activity.menuDialog = null;

        // only text messages (type 1) are copied
        if (activity.selectedMessage.msgType == 1) {
            // This is the older android.text.ClipboardManager, which is why the deprecation
            // warning is suppressed above.
            ClipboardManager manager = (ClipboardManager) activity.context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setText(activity.selectedMessage.msg);
            Toast.makeText(activity.context, R.string.copy_ok,
                    Toast.LENGTH_SHORT).show();
        }

    }

}
