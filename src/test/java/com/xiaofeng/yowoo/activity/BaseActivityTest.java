/*
 * Checks behaviour shared by the app's screens, through two of them. In the first test the server
 * forgets the user's token and the yowoo.location system property is set, so MainActivity sends a
 * request that the server refuses. The property is cleared in finally so that later tests don't
 * see it. The second test feeds AboutActivity a hand-built swipe to the right.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Store;

/** What every screen shares: the forced logout on a server's 91001, and swipe right to close. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aTokenRejectedBy91001LogsOutAndOffersLogin() {
        Store.User user = app.loggedIn("13800000004", "Nick");
        // The user stays logged in on the device while the server no longer accepts the token.
        app.server().store.dropToken(user);
        System.setProperty("yowoo.location", "北京市");
        MainActivity main;
        try {
            main = app.launch();
            // the location upload needs the login the server no longer knows
            app.until(() -> LoginInfoStore.load(main) == null);
        } finally {
            System.clearProperty("yowoo.location");
        }
        // The refusal clears both the saved login and the one in memory, and a dialog then asks
        // the user to log in again.
        assertNull(HunterApplication.getLoginInfo());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        app.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // login opens on top of a fresh main screen (the latest start comes first)
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Both starts come from the dialog's positive button.
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFlingRightClosesTheScreen() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // All three events share the down time t. The finger goes from x 10 to 400 in 40 ms while
        // y moves only 5, a mostly horizontal swipe to the right.
        long t = SystemClock.uptimeMillis();
        about.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        about.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 302, 0));
        about.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 400, 305, 0));
        assertTrue(about.isFinishing());
    }
}
