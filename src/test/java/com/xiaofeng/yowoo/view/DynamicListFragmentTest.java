/*
 * Runs the dynamics tab end to end against the server AppRule provides. The store is seeded with a
 * followed user's story and ten products plus a stranger's product, and then the tab is opened.
 * The test checks the first page, a footer click that loads the next page and a pull that
 * refreshes. app.until waits for each condition before the next step reads the adapter.
 */
package com.xiaofeng.yowoo.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.SocialSeeds;
import com.xiaofeng.yowoo.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** The dynamics tab: what the users I follow published, paged, and new ones on a pull. */
@RunWith(RobolectricTestRunner.class)
public class DynamicListFragmentTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theFeedShowsWhatFollowedUsersPublishedPagedAndRefreshes() {
        Store.User me = app.loggedIn("13800000001", "Me");
        Store.User followed = app.server().store.addUser("13800000002", "x", "Followed", null);
        Store.User stranger = app.server().store.addUser("13800000003", "x", "Stranger", null);
        // Only the followed user's items may reach the feed; the exact count of 10 below shows the
        // stranger's product is absent.
        SocialSeeds.follow(app.server().store, me, followed);
        SocialSeeds.story(app.server().store, followed, "Tea");
        for (int i = 0; i < 10; i++) {
            SocialSeeds.product(app.server().store, followed, "Cup" + i);
        }
        SocialSeeds.product(app.server().store, stranger, "Not mine");
        MainActivity main = app.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // The fragment is found by its tag, tab_dynamic, which is expected to exist once tab index
        // 2 is current.
        app.until(() -> main.getSupportFragmentManager().findFragmentByTag("tab_dynamic") != null);
        DynamicListFragment feed = (DynamicListFragment) main.getSupportFragmentManager().findFragmentByTag("tab_dynamic");
        app.until(() -> feed.adapter != null && feed.adapter.getCount() == 10);
        // Newest comes first: Cup9, seeded last, heads a first page of 10, which leaves the
        // earlier story for the next page.
        assertEquals("Cup9", text(feed, 0, R.id.dynamic_item_product_title_tv));

        // the list's end (its footer) brings the next page
        app.click(feed.listView.findViewById(R.id.xlistview_footer_content));
        app.until(() -> feed.adapter.getCount() == 11);
        // The second page holds the one remaining item, the story, at row 10, and its state line
        // carries the app's text for a published story.
        assertEquals("上传了有物说", text(feed, 10, R.id.dynamic_item_state_tv));

        // a pull shows what came since
        SocialSeeds.product(app.server().store, followed, "New");
        pull(feed.listView, 600);
        app.until(() -> "New".equals(text(feed, 0, R.id.dynamic_item_product_title_tv)));
        // The refresh replaces the list with a new first page, so the count returns to 10 with New
        // on top rather than growing.
        assertEquals(10, feed.adapter.getCount());
    }

    /** The text of a view in the feed's row. */
    private static String text(DynamicListFragment feed, int row, int id) {
        // A null convertView makes the adapter build a new row view.
        View view = feed.adapter.getView(row, null, feed.listView);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void pull(View list, int distance) {
        // All four events share one time, t, at x 50; the pull moves y from 10 through 10 +
        // distance / 2 to 10 + distance, e.g. 10, 310 and 610 for a distance of 600.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 10 + distance / 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 10 + distance, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 10 + distance, 0));
    }
}
