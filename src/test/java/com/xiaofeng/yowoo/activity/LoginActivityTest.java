/*
 * Exercises the login screen against the server held by AppRule: a successful login, a wrong
 * password, an empty or malformed phone, and a guest's request that needs a user. The
 * package-visible static helpers user, openLogin and logIn seed an account on the server, reach
 * the login screen from the main screen's fourth tab, and fill and submit the form. Assertions
 * read the saved login back through LoginInfoStore and AccountStore, and also check the toast,
 * field errors and the server store's tables.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.EditText;
import android.widget.TabHost;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.module.AccountStore;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** Logging in with phone and password, its error paths, and the login a guest's user action asks for. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /** A user on the server who is not logged in on the device. */
    static Store.User user(AppRule app, String phone, String nickName) {
        // The stored digest is CacheKeyUtils.encrypt applied twice to AppRule.PASSWORD. The
        // successful logins below, typed with that password, are matched against it.
        String digest = CacheKeyUtils.encrypt(CacheKeyUtils.encrypt(AppRule.PASSWORD));
        return app.server().store.addUser(phone, digest, nickName, null);
    }

    /** A guest opens the "my" tab, which asks for a login. */
    static LoginActivity openLogin(AppRule app) {
        MainActivity main = app.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // Switching to tab 3 as a guest starts LoginActivity from main, and app.next returns that
        // started screen.
        return app.next(main);
    }

    static void logIn(AppRule app, Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_account)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        app.click(login.findViewById(R.id.login_action));
    }

    @Test
    public void logInSavesTheLoginRegistersPushAndGoesBackToMain() {
        Store.User user = user(app, "13800000001", "Nick");
        MainActivity main = app.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        LoginActivity login = app.next(main);
        // Puts a push token into the login_info preferences before logging in, so the app has a
        // token to send once the login succeeds; the push_tokens check at the end depends on it.
        login.getSharedPreferences("login_info", 0).edit().putString("push_token", "regid-1").commit();
        logIn(app, login, "13800000001", AppRule.PASSWORD);
        // The login answers asynchronously, so the test waits for the screen to finish before
        // reading what was saved.
        app.until(login::isFinishing);
        assertEquals(user.tokenId, LoginInfoStore.load(login).tokenId);
        assertEquals("13800000001", AccountStore.getLastAccount());
        // back on the one main screen, the tab that asked for the login opens
        assertSame(main, app.next(login));
        assertEquals(3, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
        FragmentManager fragments = main.getSupportFragmentManager();
        // Requires both that the my-tab fragment exists and that it is attached; the story tab's
        // fragment must then be detached.
        app.until(() -> fragments.findFragmentByTag("tab_my") != null && !fragments.findFragmentByTag("tab_my").isDetached());
        assertTrue(fragments.findFragmentByTag("tab_story").isDetached());
        List<?> pushTokens = app.server().store.table("push_tokens");
        // The push token upload follows the login and may lag behind it, so the table is polled
        // until it holds a row.
        app.until(() -> !pushTokens.isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        user(app, "13800000001", "Nick");
        LoginActivity login = openLogin(app);
        logIn(app, login, "13800000001", "wrong-one");
        // The toast must carry the server's message for a wrong password ("密码错误").
        app.until(() -> "密码错误".equals(app.toast()));
        assertFalse(login.isFinishing());
        // A failed attempt leaves the screen open and stores no login at all.
        assertNull(LoginInfoStore.load(login));
    }

    @Test
    public void anEmptyPhoneIsNotSent() {
        LoginActivity login = openLogin(app);
        logIn(app, login, "", AppRule.PASSWORD);
        // An empty phone is rejected on the field itself right after the click, so no wait is
        // needed.
        assertEquals(login.getString(R.string.phone_empty_hint),
                ((EditText) login.findViewById(R.id.login_account)).getError().toString());
    }

    @Test
    public void aMalformedPhoneGetsTheHintOnceTypingPauses() {
        LoginActivity login = openLogin(app);
        EditText phone = (EditText) login.findViewById(R.id.login_account);
        phone.setText("");
        // Appending one digit at a time gives separate text changes, as typing would.
        for (char digit : "12345".toCharArray()) {
            phone.append(String.valueOf(digit));
        }
        // the check waits in steps of a second until a step ends past the second: some steps
        app.until(() -> phone.getError() != null, 30000);
        assertEquals(login.getString(R.string.cellphone_unvalid), phone.getError().toString());
    }

    /** A request only a user may send (the URL ends with /favorite/action). */
    static class FavoriteRequest extends BaseNetworkRequest<String> {
        /**
         * Built with an empty parameter map; the URL alone marks it as an action that needs a
         * user.
         */
        FavoriteRequest(BaseActivity activity) {
            super(activity, new HashMap<String, Object>());
        }

        @Override
        public void onSuccess(String data) {
        }

        @Override
        public void onFailure(int errorCode, String msg) {
        }

        @Override
        public int getMethod() {
            return 1;
        }

        @Override
        public String getUrl() {
            return ApiConstants.getBaseUrl() + "/favorite/action";
        }
    }

    @Test
    public void aGuestsUserActionWaitsForTheLoginAndThenRuns() {
        Store.User user = user(app, "13800000001", "Nick");
        List<String> senders = new ArrayList<>();
        // Records the userId each call to /favorite/action arrives as, so the test can check who
        // sent the held request.
        app.server().post("/favorite/action", true, call -> {
            senders.add(call.user.userId);
            return "";
        });
        MainActivity main = app.launch();
        // Only constructs the request; as a guest this leads to LoginActivity being started from
        // main, which app.next picks up.
        new FavoriteRequest(main);
        LoginActivity login = app.next(main);
        logIn(app, login, "13800000001", AppRule.PASSWORD);
        app.until(() -> !senders.isEmpty());
        // The first sender is the user who just logged in, so the held request went out after the
        // login and as that user.
        assertEquals(user.userId, senders.get(0));
        app.until(login::isFinishing);
    }
}
