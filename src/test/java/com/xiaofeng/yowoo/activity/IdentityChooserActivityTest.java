/*
 * Drives profile setup for a user logged in with an empty nickname: the test types a nickname,
 * picks an avatar through the image chooser, and saves. It checks that the avatar's bytes reach
 * the server store under the key the screen holds. It then checks that the server's user and the
 * app's login info both take the new nickname and key, and that the screen finishes into
 * MainActivity.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.module.gallery.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** Profile setup after sign-up: nickname and avatar, uploaded and saved. */
@RunWith(RobolectricTestRunner.class)
public class IdentityChooserActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aNewUserSetsNicknameAndAvatar() throws Exception {
        Store.User user = app.loggedIn("13800000001", "");
        IdentityChooserActivity identity = app.launch();
        app.until(() -> identity.userInfo.nickName != null); // the profile has loaded
        ((EditText) identity.findViewById(R.id.identity_nickname)).setText("小明");

        // the avatar: a picture chosen from the gallery
        app.click(identity.findViewById(R.id.amend_identity_head_image));
        // The second item of the photo dialog opens ImageChooserActivity.
        app.click(identity.dialog.findViewById(R.id.second_item_view));
        Intent chooser = shadowOf(identity).getNextStartedActivity();
        assertEquals(ImageChooserActivity.class.getName(), chooser.getComponent().getClassName());
        File picture = new File(identity.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.url = picture.getPath();
        ArrayList<ImageItem> chosen = new ArrayList<>();
        chosen.add(item);
        // The chooser answers with a list of ImageItem under data, here one item pointing at the 4
        // × 4 PNG.
        shadowOf(identity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("data", chosen));
        // headUrl is filled once the upload has given the picture a key.
        app.until(() -> identity.userInfo.headUrl != null);
        String key = identity.userInfo.headUrl;
        // The stored file holds exactly the bytes of the chosen picture.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), app.server().store.file(key).data);

        // The right title action saves the profile to the server.
        app.click(identity.findViewById(R.id.right_tv));
        app.until(() -> "小明".equals(user.nickName));
        assertEquals(key, user.headUrl);
        // After saving, the screen finishes and the login info held by the app carries the same
        // nickname and key.
        app.until(identity::isFinishing);
        assertEquals("小明", HunterApplication.getLoginInfo().nickName);
        assertEquals(key, HunterApplication.getLoginInfo().headUrl);
        assertTrue(app.next(identity) instanceof MainActivity);
    }
}
