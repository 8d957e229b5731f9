/*
 * Finishes a shield request in IMChatActivity. On success it marks the contact with userState 1,
 * saves it, hides the menu grid and shows a confirmation. On error it shows the server's message
 * as a toast.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.widget.Toast;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.ToastUtils;
import com.xiaofeng.yowoo.network.ResultCallback;

class ShieldUserCallback implements ResultCallback{
    final IMChatActivity activity;
    ShieldUserCallback(IMChatActivity activity){
        
        this.activity = activity;
        
    }

    @Override
    public void onResult(Object result) {
        // The result is cast to String, and its text is not used.
        onShieldSuccess((String)result);
        
    }

    public void onShieldSuccess(String result) {
       // 1: contact is shielded
       activity.contact.userState =  1;
       activity.contactStore.update(activity.contact);
       activity.menuGrid.setVisibility(View.GONE);

        ToastUtils.show(activity.context,
                activity.getString(R.string.shield_success), Toast.LENGTH_SHORT);
        
        
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils
        .show(activity.context, errorMsg, Toast.LENGTH_SHORT);
            
    }

}
