package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;
import com.xiaofeng.yowoo.subsys.user.UserSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** Logging out from the settings: the server drops the login, the device forgets it, a guest is back. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityLogoutTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void logOutEndsTheSessionAndLeavesAGuestOnMain() {
        Store.User user = app.loggedIn("13800000001", "Nick");
        SettingActivity settings = RegisterActivityTest.openSettings(app);
        app.click(settings.findViewById(R.id.tv_logout));
        app.until(() -> user.tokenId == null);
        app.until(() -> LoginInfoStore.load(settings) == null);
        assertNull(HunterApplication.getLoginInfo());
        assertEquals(UserSession.getDefaultUserId(), UserSession.getUserId());
        // the login screen on top of the main screen (the latest started comes first)
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
