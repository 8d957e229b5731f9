/*
 * Tests the update screen, opened either from settings after a version check or built directly
 * with version, force flag, description and URL extras. Each test presses buttons on the latest
 * alert dialog, then checks the intent the screen starts (or that none is started), its progress
 * dialog and whether it finishes. Downloads come from the fake server's files. The installer is
 * reached only when the installed app's signatures are set to the served certificate, and the
 * forced-update test turns `System.exit` into an exception to observe it.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Environment;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.common.config.AppConstants;

import java.io.File;
import java.security.Permission;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.UpdateEndpoints;

/**
 * The update screen: download with progress, the signature check before the installer, Later on
 * an optional and on a forced update, a failed download.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ArchiveReadingPackageManager.class)
public class UpdateManagerTest {

    @Rule
    public AppRule app = new AppRule();

    @Before
    public void storageIsThere() {
        // Each test starts with shared storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** The installed app carries the maker's release certificate, as the served package does. */
    private void installedAsReleased() {
        // Gives the installed package the certificate the fake server's package is signed with;
        // tests that skip this start from signatures that do not match.
        shadowOf(app.app().getPackageManager()).getInternalMutablePackageInfo(app.app().getPackageName()).signatures =
                new Signature[] {new Signature(UpdateEndpoints.signingCertificate())};
    }

    /**
     * Launches the app first, then builds the update screen directly; `isForce` is "0" for an
     * optional update and "1" for a forced one.
     */
    private UpdateManager updateScreen(String url, String isForce) {
        app.launch();
        Intent intent = new Intent().putExtra("version", "2.0").putExtra("isForce", isForce)
                .putExtra("description", "修复若干问题").putExtra("url", url);
        return Robolectric.buildActivity(UpdateManager.class, intent).setup().get();
    }

    private void press(int button) {
        // Always acts on the most recently shown alert dialog.
        app.click(ShadowAlertDialog.getLatestAlertDialog().getButton(button));
    }

    @Test
    public void updateDownloadsThePackageAndHandsItToTheInstaller() {
        app.loggedIn("13800000601", "Nick");
        // A server version of 2.0 makes the settings check report an update, whose dialog names
        // that version.
        app.server().store.appVersion = "2.0";
        installedAsReleased();
        SettingActivity settings = SettingActivityTest.openFromProfile(app);
        app.click(settings.findViewById(com.xiaofeng.yowoo.R.id.tv_setting_version_verification));
        app.until(() -> shadowOf(settings).peekNextStartedActivity() != null);
        UpdateManager update = app.next(settings);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("最新版本：2.0"));

        press(DialogInterface.BUTTON_POSITIVE);
        // The progress dialog is kept before the download ends so its final progress can be read
        // after the installer starts.
        ProgressDialog progress = update.progressDialog;
        app.until(() -> shadowOf(update).peekNextStartedActivity() != null);
        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(install.getData().getPath()).length() > 0);
        // Progress above 90 shows the dialog was driven close to the full download.
        assertTrue(progress.getProgress() > 90);
    }

    @Test
    public void aPackageNotSignedLikeTheInstalledAppIsNotInstalled() {
        // Without `installedAsReleased` the signatures differ, so a complete download must not
        // reach the installer.
        UpdateManager update = updateScreen(app.server().url() + "/files/yowoo.apk", "0");
        press(DialogInterface.BUTTON_POSITIVE);
        app.until(() -> update.apkPath != null && new File(update.apkPath).length() > 0 && !update.progressDialog.isShowing());
        // Waits a further 300 ms after the download so a late installer start would still be
        // caught.
        long end = System.currentTimeMillis() + 300;
        app.until(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(update).getNextStartedActivity());
    }

    @Test
    public void aFailedDownloadInstallsNothingSaysSoAndGoesBackToTheApp() {
        // A file the server does not have makes the download fail.
        UpdateManager update = updateScreen(app.server().url() + "/files/no-such.apk", "0");
        press(DialogInterface.BUTTON_POSITIVE);
        app.until(() -> !update.progressDialog.isShowing());
        assertNull(shadowOf(update).getNextStartedActivity());
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("下载失败", shadowOf(failed).getMessage().toString());
        // Dismissing the failure dialog with its negative button finishes the screen.
        app.click(failed.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(update.isFinishing());
    }

    @Test
    public void laterContinuesTheAppOnAnOptionalUpdate() {
        UpdateManager update = updateScreen(app.server().url() + "/files/yowoo.apk", "0");
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(update.isFinishing());
        assertNull(shadowOf(update).getNextStartedActivity());
    }

    @Test
    public void laterOnAForcedUpdateClearsTheCacheAndExits() throws Exception {
        UpdateManager update = updateScreen(app.server().url() + "/files/yowoo.apk", "1");
        // A file in the temporary photo folder; its removal shows the cache was cleared.
        File photo = new File(AppConstants.TMP_PHOTO_DIR, "upload.jpg");
        photo.getParentFile().mkdirs();
        assertTrue(photo.createNewFile());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A forced update's dialog cannot be cancelled, so its buttons are the only way out.
        assertFalse(shadowOf(dialog).isCancelable());

        SecurityManager before = System.getSecurityManager();
        // Turns `System.exit` into a SecurityException carrying the status so the test JVM keeps
        // running; `checkPermission` allows everything else, including restoring the old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            app.click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
            // Reached only if pressing Later did not call `System.exit`.
            fail("the app goes on");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The previous manager is restored even when the assertion fails, so later tests can
            // exit normally.
            System.setSecurityManager(before);
        }
        // The cache was cleared before the exit call.
        assertFalse(photo.exists());
        assertTrue(update.isFinishing());
    }
}
