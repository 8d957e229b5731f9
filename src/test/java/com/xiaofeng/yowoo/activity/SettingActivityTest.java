/*
 * Opens the settings from the "my" tab of the main screen, then checks what each row starts and
 * how the version check answers. The opened helper clicks a row and takes the next started intent.
 * Because taking an intent removes it from the queue, each check sees only the intent from its own
 * click. The version check runs twice: first against the store's default version, then after the
 * store is given a newer one.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Settings: its rows and the version check (logging out: SettingActivityLogoutTest). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public AppRule app = new AppRule();

    static SettingActivity openFromProfile(AppRule app) {
        MainActivity main = app.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // The tab's fragment view appears some time after the switch, so the test waits before
        // clicking its left icon.
        app.until(() -> main.getSupportFragmentManager().findFragmentByTag("tab_my").getView() != null);
        app.click(main.getSupportFragmentManager().findFragmentByTag("tab_my").getView().findViewById(R.id.left_iv));
        return app.next(main);
    }

    private String opened(SettingActivity settings, int row) {
        app.click(settings.findViewById(row));
        // getNextStartedActivity removes the intent it returns, so the next click's intent is read
        // on its own.
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachRowOpensItsScreen() {
        // Each test logs in with its own phone number.
        app.loggedIn("13800000501", "Nick");
        SettingActivity settings = openFromProfile(app);
        assertEquals(IdentityChooserActivity.class.getName(), opened(settings, R.id.tv_setting_user_info));
        app.click(settings.findViewById(R.id.tv_setting_modify_password));
        // The password row starts a screen with is_modify_password set to true.
        assertTrue(shadowOf(settings).getNextStartedActivity().getBooleanExtra("is_modify_password", false));
        app.click(settings.findViewById(R.id.tv_setting_feedback));
        Intent feedback = shadowOf(settings).getNextStartedActivity();
        assertEquals(IMChatActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("10000", feedback.getStringExtra("contact_id"));
        assertEquals(AboutActivity.class.getName(), opened(settings, R.id.tv_setting_about));
    }

    @Test
    public void theVersionCheckSaysWhenThereIsNothingNewerAndOffersANewerOne() {
        app.loggedIn("13800000502", "Nick");
        SettingActivity settings = openFromProfile(app);
        app.click(settings.findViewById(R.id.tv_setting_version_verification));
        // With the store's default version, the check shows a dialog saying no update is needed
        // and starts no activity.
        app.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(settings.getString(R.string.no_need_update_txt),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(settings).getNextStartedActivity());

        // After the store is given version "2.0" and update notes, the next check starts
        // UpdateManager instead of showing a dialog.
        app.server().store.appVersion = "2.0";
        app.server().store.updateContent = "修复若干问题";
        app.click(settings.findViewById(R.id.tv_setting_version_verification));
        // peek leaves the intent in place, so the getNextStartedActivity call below still reads
        // it.
        app.until(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent update = shadowOf(settings).getNextStartedActivity();
        assertEquals(UpdateManager.class.getName(), update.getComponent().getClassName());
        assertEquals("2.0", update.getStringExtra("version"));
        assertEquals("0", update.getStringExtra("isForce"));
        // The download url is built from the test server's address plus "/files/yowoo.apk".
        assertEquals(app.server().url() + "/files/yowoo.apk", update.getStringExtra("url"));
        assertEquals("修复若干问题", update.getStringExtra("description"));
    }
}
