/*
 * Covers three flows through RegisterActivity: resetting a forgotten password, a third-party user
 * binding a phone, and changing the password from settings. The reset and bind flows share
 * verifyPhone, which types the phone and waits until the code button is clickable. It then taps
 * the button, polls the server's store until a code for that phone is recorded, and types the code
 * in. Results are read back from the store's user records and from the saved login. openSettings
 * is also used by the logout test.
 */
package com.xiaofeng.yowoo.activity;

import static com.xiaofeng.yowoo.activity.RegisterStepByStepActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentManager;
import android.widget.EditText;
import android.widget.TabHost;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;
import standin.UserEndpoints;

/** Forgotten password, binding a phone, changing the password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * The store holds passwords encrypted twice, so "newpass1" is compared as
     * encrypt(encrypt("newpass1")).
     */
    static String digest(String password) {
        return CacheKeyUtils.encrypt(CacheKeyUtils.encrypt(password));
    }

    /** A logged-in user opens the settings from the "my" tab. */
    static SettingActivity openSettings(AppRule app) {
        MainActivity main = app.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        FragmentManager fragments = main.getSupportFragmentManager();
        // The "my" fragment and its view appear some time after the tab switch; both are checked
        // so that the click below never finds a null.
        app.until(() -> fragments.findFragmentByTag("tab_my") != null && fragments.findFragmentByTag("tab_my").getView() != null);
        app.click(fragments.findFragmentByTag("tab_my").getView().findViewById(R.id.left_iv));
        // next answers the activity that main started, here the settings screen.
        return app.next(main);
    }

    /** Phone typed, its check passed, the code asked for and typed in: answers nothing. */
    private void verifyPhone(RegisterActivity screen, String phone) {
        type((EditText) screen.findViewById(R.id.cellphone_edit_text), phone);
        // The code button only becomes clickable once the typed phone passes its check.
        app.until(() -> screen.findViewById(R.id.authcode_tv).isClickable());
        app.click(screen.findViewById(R.id.authcode_tv));
        Store store = app.server().store;
        // The code request runs asynchronously, so the store is polled until it has recorded a
        // code for this phone.
        app.until(() -> UserEndpoints.smsCode(store, phone) != null);
        type((EditText) screen.findViewById(R.id.authcode_edit_text), UserEndpoints.smsCode(store, phone));
    }

    @Test
    public void aForgottenPasswordIsResetAndTheUserLoggedIn() {
        Store.User user = LoginActivityTest.user(app, "13800000001", "Nick");
        LoginActivity login = LoginActivityTest.openLogin(app);
        app.click(login.findViewById(R.id.login_forget_password));
        RegisterActivity reset = app.next(login);
        verifyPhone(reset, "13800000001");
        type((EditText) reset.findViewById(R.id.password_edit_text), "newpass1");
        app.click(reset.findViewById(R.id.register_text_view));
        app.until(reset::isFinishing);
        assertEquals(digest("newpass1"), user.password);
        // The saved login carrying the user's token shows that the reset also logged the user in.
        assertEquals(user.tokenId, LoginInfoStore.load(reset).tokenId);
        assertTrue(app.next(reset) instanceof MainActivity);
    }

    @Test
    public void aThirdPartyUserBindsAPhone() {
        Store store = app.server().store;
        // A user with no phone or password, only a nickname, so that the bind flow has something
        // to fill in.
        Store.User user = store.addUser(null, null, "QQ Nick", null);
        UserLoginInfo info = new UserLoginInfo();
        info.userId = user.userId;
        info.tokenId = store.issueToken(user);
        info.nickName = user.nickName;
        info.loginType = 1;
        // Saving this info before any screen opens makes the app start with this user logged in.
        LoginInfoStore.save(app.app(), info, 0);
        SettingActivity settings = openSettings(app);
        app.click(settings.findViewById(R.id.tv_setting_user_account));
        RegisterActivity bind = app.next(settings);
        verifyPhone(bind, "13900000002");
        type((EditText) bind.findViewById(R.id.password_edit_text), "newpass1");
        app.click(bind.findViewById(R.id.register_text_view));
        app.until(bind::isFinishing);
        assertEquals("13900000002", user.phone);
        assertEquals(digest("newpass1"), user.password);
        // Binding also updates the in-memory login, whose userName becomes the bound phone.
        assertEquals("13900000002", HunterApplication.getLoginInfo().userName);
    }

    private RegisterActivity openPasswordChange() {
        // loggedIn stores AppRule.PASSWORD for this user, which the last test reads back through
        // digest.
        app.loggedIn("13800000001", "Nick");
        SettingActivity settings = openSettings(app);
        app.click(settings.findViewById(R.id.tv_setting_modify_password));
        return app.next(settings);
    }

    /**
     * In password-change mode the field named for the phone holds the old password.
     */
    private void changePassword(RegisterActivity screen, String old, String password, String repeat) {
        ((EditText) screen.findViewById(R.id.cellphone_edit_text)).setText(old);
        ((EditText) screen.findViewById(R.id.password_edit_text)).setText(password);
        ((EditText) screen.findViewById(R.id.confirm_edit_text)).setText(repeat);
        app.click(screen.findViewById(R.id.register_text_view));
    }

    @Test
    public void thePasswordIsChanged() {
        RegisterActivity screen = openPasswordChange();
        changePassword(screen, AppRule.PASSWORD, "newpass1", "newpass1");
        app.until(screen::isFinishing);
        assertEquals(screen.getString(R.string.modify_password_success), app.toast());
        assertEquals(digest("newpass1"), app.server().store.userByPhone("13800000001").password);
    }

    @Test
    public void aShortOldPasswordOrPasswordsThatDifferAreNotSent() {
        RegisterActivity screen = openPasswordChange();
        // "123" is too short for the old-password check, so the field gets an error and nothing is
        // sent.
        changePassword(screen, "123", "newpass1", "newpass1");
        EditText old = (EditText) screen.findViewById(R.id.cellphone_edit_text);
        assertEquals(screen.getString(R.string.user_password_unvalid), old.getError().toString());
        // A correct old password with a repeat that differs fails on the new-password field
        // instead.
        changePassword(screen, AppRule.PASSWORD, "newpass1", "newpass2");
        EditText password = (EditText) screen.findViewById(R.id.password_edit_text);
        assertEquals(screen.getString(R.string.user_password_dismatch), password.getError().toString());
        assertFalse(screen.isFinishing());
        // Neither refused attempt finished the screen or changed the stored password.
        assertEquals(digest(AppRule.PASSWORD), app.server().store.userByPhone("13800000001").password);
    }
}
