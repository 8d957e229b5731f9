package com.xiaofeng.yowoo.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The saved login: what a login saves is what later reads and the request header get, until logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginInfoStoreTest {

    @Test
    public void savedLoginComesBackUntilLoggedOut() {
        Context context = RuntimeEnvironment.getApplication();
        UserLoginInfo info = new UserLoginInfo();
        info.userId = "42";
        info.tokenId = "t-42";
        info.nickName = "Ann";
        LoginInfoStore.save(context, info, 0);

        UserLoginInfo loaded = LoginInfoStore.load(context);
        assertEquals("42", loaded.userId);
        assertEquals("Ann", loaded.nickName);
        assertEquals("t-42", LoginInfoStore.getToken(context));

        // logout as the settings screen does it: the info stays, the state says logged out
        LoginInfoStore.saveLoginState(context, loaded, 1);
        assertNull(LoginInfoStore.load(context));
        assertEquals("", LoginInfoStore.getToken(context));
    }
}
