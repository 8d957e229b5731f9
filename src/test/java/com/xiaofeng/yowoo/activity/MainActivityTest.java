/*
 * Checks MainActivity's startup and tab behaviour with the app connected to the server in AppRule.
 * It covers the four-page first-launch guide, the login gate on tabs, a forced update, location
 * upload, the unread badge on the title, and the back key. Two tests build a second MainActivity
 * directly with Robolectric.buildActivity. The first start stores state in preferences (the
 * first-launch flag, the fetched update version), and only the next start acts on it.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.entity.dao.HunterProfile;
import com.xiaofeng.yowoo.entity.po.ChatMessage;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.Store;

/** The main screen: first-launch guide, tabs and their login gate, forced update, location, back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theGuideShowsOnFirstLaunchUntilItsLastPage() {
        MainActivity main = app.launch();
        ViewPager guide = (ViewPager) main.findViewById(R.id.main_viewpager);
        // Four guide pages; moving to the last one, index 3, hides the pager and sets
        // is_first_launch to false in app_config.
        assertEquals(4, guide.getAdapter().getCount());
        guide.setCurrentItem(3);
        assertEquals(View.GONE, guide.getVisibility());
        assertFalse(main.getSharedPreferences("app_config", 0).getBoolean("is_first_launch", true));
        // the next start shows no guide
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A null adapter shows the second start never set up the guide.
        assertNull(((ViewPager) next.findViewById(R.id.main_viewpager)).getAdapter());
    }

    @Test
    public void aTabNeedingLoginOpensLoginAndACancelledLoginGoesBack() {
        MainActivity main = app.launch();
        TabHost tabs = (TabHost) main.findViewById(android.R.id.tabhost);
        // As a guest, tab 2 starts LoginActivity for a result with REQUEST_TAB_RETURN. Feeding
        // back RESULT_CANCELED sends the tabs back to tab 0.
        tabs.setCurrentTab(2);
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(MainActivity.REQUEST_TAB_RETURN, login.requestCode);
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, tabs.getCurrentTab());
    }

    @Test
    public void aLoggedInUserOpensMyTabWithoutLogin() {
        app.loggedIn("13800000002", "Nick");
        MainActivity main = app.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // A logged-in user gets no started activity, only the my-tab fragment.
        assertNull(shadowOf(main).getNextStartedActivity());
        app.until(() -> main.getSupportFragmentManager().findFragmentByTag("tab_my") != null);
    }

    @Test
    public void aMandatoryNewerVersionForcesTheUpdateOnStart() {
        // The server reports version "9.0" with ismandatory "1".
        app.server().store.appVersion = "9.0";
        app.server().store.ismandatory = "1";
        MainActivity main = app.launch();
        // Waits until the first start has stored the server's answer under app_update_version_bean
        // in app_config.
        app.until(() -> PreferenceUtils.getString(main, "app_config", "app_update_version_bean", null) != null);
        // the check reads the version the last start cached
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent update = shadowOf(next).getNextStartedActivity();
        assertEquals(UpdateManager.class.getName(), update.getComponent().getClassName());
        // UpdateManager receives the cached values as the isForce and version extras.
        assertEquals("1", update.getStringExtra("isForce"));
        assertEquals("9.0", update.getStringExtra("version"));
    }

    @Test
    public void theLocationIsUploadedAfterLogin() {
        Store.User user = app.loggedIn("13800000003", "Nick");
        // The location the app reads comes from this system property here; finally clears it so
        // later tests in the same run don't see it.
        System.setProperty("yowoo.location", "广东省深圳市南山区");
        try {
            MainActivity main = app.launch();
            List<JsonObject> locations = app.server().store.table("locations");
            app.until(() -> !locations.isEmpty());
            assertEquals(user.userId, locations.get(0).get("userId").getAsString());
            // The uploaded and the locally saved location both carry a "中国" (China) prefix ahead
            // of the property's value.
            assertEquals("中国广东省深圳市南山区", locations.get(0).get("location").getAsString());
            assertEquals("中国广东省深圳市南山区", LoginInfoStore.load(main).location);
        } finally {
            System.clearProperty("yowoo.location");
        }
    }

    @Test
    public void anUnreadMessageShowsOnTheTitleBadge() {
        Store.User user = app.loggedIn("13800000005", "Nick");
        MainActivity main = app.launch();
        TextView badge = (TextView) main.findViewById(R.id.new_message_tv);
        assertEquals(View.GONE, badge.getVisibility());
        ChatMessage message = new ChatMessage();
        message.ownerId = user.userId;
        message.fromUser = "200001";
        message.toUser = user.userId;
        message.destUser = "200001";
        message.msg = "hello";
        message.isNotify = 1;
        message.createTime = System.currentTimeMillis();
        // Inserts one message straight into the local store through HunterProfile, addressed to
        // the user with isNotify 1, so no chat connection is involved.
        new HunterProfile(main).insert(message);
        // the count runs a second after the screen resumes
        main.onResume();
        app.until(() -> badge.getVisibility() == View.VISIBLE);
        // The badge shows the unread count as text, here "1".
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void oneBackPressOnlyWarns() {
        MainActivity main = app.launch();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // One back key press only shows the exit tip toast; the activity keeps running.
        assertEquals(main.getString(R.string.app_exit_tip), app.toast());
        assertFalse(main.isFinishing());
    }
}
