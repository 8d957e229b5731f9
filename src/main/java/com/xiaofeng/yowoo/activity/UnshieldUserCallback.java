/*
 * Finishes an unshield request in IMChatActivity. On success it sets the contact's userState to 0,
 * saves it and confirms with a toast. On error it shows a fixed failure text rather than the
 * server's message.
 */
package com.xiaofeng.yowoo.activity;

import android.widget.Toast;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.ToastUtils;
import com.xiaofeng.yowoo.network.ResultCallback;

class UnshieldUserCallback implements ResultCallback{
    final IMChatActivity activity;
    UnshieldUserCallback(IMChatActivity activity){
        this.activity = activity;
        
    }

    @Override
    public void onResult(Object result) {
        onUnshieldSuccess((String)result);
    }
    public void onUnshieldSuccess(String result) {
        // 0: contact is no longer shielded
        activity.contact.userState = 0;
        // Saving keeps the stored contact in step with the state just set.
        activity.contactStore.update(activity.contact);

        ToastUtils.show(activity.context,
                activity.getString(R.string.shield_cancel_success),
                Toast.LENGTH_SHORT);

    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.show(activity.context,
                activity.getString(R.string.shield_cancel_fail), Toast.LENGTH_SHORT);

    }

}
