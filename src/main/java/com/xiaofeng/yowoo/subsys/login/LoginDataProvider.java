/*
 * Contract for an activity that stores the logged-in user's info and exposes an intent, an access
 * token and a token id; LoginHandler casts its activity to this to save a login result.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.content.Intent;

import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;

public interface LoginDataProvider {
    Intent getIntent2();

    void setLoginInfo(UserLoginInfo info);

    UserLoginInfo getLoginInfo();

    String getAccessToken();

    String getTokenId();
}
