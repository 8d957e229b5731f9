/*
 * Receives a user's profile for IMChatActivity. It copies the profile into the current contact and
 * saves that contact, then asks the activity's handler to refresh with message 7.
 */
package com.xiaofeng.yowoo.activity;

import android.text.TextUtils;

import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.network.ResultCallback;

class ChatUserInfoCallback implements ResultCallback<UserInfo>{
    final IMChatActivity activity;
    
    ChatUserInfoCallback(IMChatActivity activity){
        this.activity = activity;
        
    }

    @Override
    public void onResult(UserInfo result) {
       	// A profile without a head image URL is not copied, but message 7 is still sent below.
       	if (result != null && !TextUtils.isEmpty(result.headUrl)) {
               activity.contact.followerId =  result.userId;
               activity.contact.headUrl =  result.headUrl;
               activity.contact.nickName =  result.nickName;
               // ownerId is set to the logged-in user's id, so the saved contact is tied to this
               // account.
               activity.contact.ownerId = activity.loginInfo.userId;
               activity.contact.sex = result.sex;
              
               activity.contactStore
                      .update(activity.contact);
       }
       if (activity.handler != null)
    	   activity.handler.sendEmptyMessage(7);
        
    }

    /**
     * Errors are dropped: the contact stays as it was and no refresh message is sent.
     */
    @Override
    public void onError(String errorMsg) {
        
    }

}
