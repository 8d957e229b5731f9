/*
 * Links LoginInfoStore back to ChatManager: once login info is ready, sendLogin sends the login
 * packet. The userInfo argument goes unused because sendLogin reads LoginInfoStore itself.
 */
package com.xiaofeng.yowoo.module;

import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;

/*package*/ class LoginInfoCallback implements LoginInfoStore.Callback
{
    final ChatManager chatManager;
    LoginInfoCallback(ChatManager chatManager) { this.chatManager = chatManager; }
    @Override
    public void onLoginInfo(UserLoginInfo userInfo)
    {
        chatManager.sendLogin();
    }
}
