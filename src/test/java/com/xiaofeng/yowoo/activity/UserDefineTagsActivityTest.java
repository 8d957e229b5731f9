/*
 * Tests the tag editor opened from the "my" tab: choosing a main tag from the hot tags, adding
 * comma-separated tags of one's own, and saving them to the profile. Hot tags live in a
 * `DynamicTagsView`, which is drawn onto a bitmap and then tapped with raw touch events. Results
 * are read from the server user's comma-joined `tags` string and from the editor's fields. Native
 * graphics mode lets the drawing lay out real tag sizes.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TabHost;
import android.widget.TextView;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.view.DynamicTagsView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.Store;

/** My tags: a main one from the hot tags, my own up to ten in all, saved to my profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserDefineTagsActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /** The tag editor as my tab's "edit tags" opens it, with the hot tags loaded. */
    private UserDefineTagsActivity openFromMyTab(MainActivity main) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // The tab is ready once it shows the signed-in user's name; the edit link is tapped only
        // after that.
        app.until(() -> main.findViewById(R.id.my_user_name_tv) != null
                && "Me".equals(((TextView) main.findViewById(R.id.my_user_name_tv)).getText().toString()));
        app.click(main.findViewById(R.id.edit_my_labels));
        UserDefineTagsActivity tags = app.next(main);
        // The hot tags arrive from the server, so the editor is returned only once they are
        // loaded.
        app.until(() -> tags.predefinedTags != null);
        return tags;
    }

    /**
     * Bitmap creation rejects zero width, so a view not yet measured still gets a 1-pixel-wide,
     * 400-high canvas.
     */
    private static void draw(DynamicTagsView view) {
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), 400, Bitmap.Config.ARGB_8888)));
    }

    /** Taps the first tag the view shows. */
    private void tapFirstTag(DynamicTagsView view) {
        // The tags are drawn before the tap so the point (5, 5) falls on the first tag.
        draw(view);
        long t = SystemClock.uptimeMillis();
        // A press and release at the same instant and point make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        app.until(() -> view.getSelectedTag() != null);
    }

    @Test
    public void aHotMainTagAndMyOwnAreSavedAndShownAgain() {
        Store.User me = app.loggedIn("13800000001", "Me");
        MainActivity main = app.launch();
        UserDefineTagsActivity tags = openFromMyTab(main);
        // The editor shows as many hot tags as the server's comma-separated list holds.
        assertEquals(app.server().store.tags.split(",").length, tags.predefinedTags.length);

        tapFirstTag(tags.predefinedTagsView);
        assertEquals("美食", tags.mainTag.getText().toString());
        // empty pieces between the commas are no tags
        tags.tagInput.setText("茶,, 书, ");
        app.click(tags.findViewById(R.id.add_user_self_define_tag));
        app.click(tags.findViewById(R.id.right_tv));
        // The profile is saved when `tags` becomes non-null on the server user.
        app.until(() -> me.tags != null);
        assertEquals("美食", me.tags.split(",")[0]);
        // "茶,, 书, " gives two tags, 茶 and 书, plus the main tag 美食: 3 in all, with the main tag
        // first.
        assertEquals(3, me.tags.split(",").length);
        assertTrue(me.tags.contains("茶") && me.tags.contains("书"));

        tags.finish();
        main.finish(); // the app starts afresh
        UserDefineTagsActivity again = openFromMyTab(app.launch());
        assertEquals("美食", again.mainTag.getText().toString());
        // A fresh app start reads the saved tags back: the same main tag and 3 tags.
        assertEquals(3, again.tagCount);
    }

    @Test
    public void aHotTagTypedInLeavesItsPlaceToTheNextOne() {
        Store.User me = app.loggedIn("13800000001", "Me");
        UserDefineTagsActivity tags = openFromMyTab(app.launch());
        draw(tags.predefinedTagsView);
        // Typing 美食, the first hot tag, takes it out of the hot tags, so tapping the first one
        // afterwards picks 旅行.
        tags.tagInput.setText("美食");
        app.click(tags.findViewById(R.id.add_user_self_define_tag));
        tapFirstTag(tags.predefinedTagsView);
        app.click(tags.findViewById(R.id.right_tv));
        app.until(() -> me.tags != null);
        assertEquals("美食,旅行", me.tags);
    }

    @Test
    public void noMoreThanTenTags() {
        Store.User me = app.loggedIn("13800000001", "Me");
        // With nine tags saved, typing three more lets only "x" in (9 + 1 = 10); "y" and "z" are
        // refused with a toast.
        me.tags = "t1,t2,t3,t4,t5,t6,t7,t8,t9";
        UserDefineTagsActivity tags = openFromMyTab(app.launch());
        tags.tagInput.setText("x,y,z");
        app.click(tags.findViewById(R.id.add_user_self_define_tag));
        assertEquals(10, tags.tagCount);
        assertTrue(tags.selfTagSet.contains("x"));
        assertTrue(!tags.selfTagSet.contains("y"));
        assertEquals("最多只能定义10个标签", app.toast());
    }
}
