/*
 * Tests the official account's story list, reached by tapping a story author's avatar in the hot
 * stories. It seeds 25 stories under user id "10000" and one by another user, and pages through
 * the first 20 and then the rest. `rows` unwraps a list's header-wrapping adapter so counts and
 * row views cover data rows only; the story detail tests use it too.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.BrowseSeed;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.view.HomePageTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.maxwin.view.XListView;
import standin.Store;

/** YoYo有物说: the official account's stories, reached from its avatar on a story card. */
@RunWith(RobolectricTestRunner.class)
public class StoryListActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theOfficialAccountsStoriesPageOn() {
        Store store = app.server().store;
        Store.User other = store.addUser("13900000021", "", "Other", null);
        // The other user's story should not appear in the list; the title check at the end shows
        // it does not.
        BrowseSeed.story(store, other.userId, "Not official");
        for (int i = 0; i < 25; i++) {
            BrowseSeed.story(store, "10000", "YoYo story " + i);
        }
        MainActivity main = HomePageTest.launchHome(app);
        app.click(main.findViewById(R.id.home_hot_story_more));
        HomeMoreActivity more = app.next(main);
        Fragment stories = more.getSupportFragmentManager().findFragmentById(R.id.content_fragment);
        ListView hot = (ListView) stories.getView().findViewById(R.id.list);
        // The hot-stories list shows a first page of 20 rows.
        app.until(() -> rows(hot).getCount() == 20);
        // Tapping the avatar on the first hot row opens the account's story list.
        app.click(rows(hot).getView(0, null, hot).findViewById(R.id.item_user_iv));
        StoryListActivity yoyo = app.next(more);

        XListView list = (XListView) yoyo.findViewById(R.id.story_list_listview);
        app.until(() -> rows(list) != null && rows(list).getCount() == 20);
        // Reporting every item as visible from position 0 tells the list it is at its end, which
        // loads the next page: 20 + 5 = 25 rows.
        list.onScroll(list, 0, list.getCount(), list.getCount());
        app.until(() -> rows(list).getCount() == 25);
        // All 25 rows carry "YoYo story" titles, so none comes from the other user.
        for (int i = 0; i < 25; i++) {
            TextView title = (TextView) rows(list).getView(i, null, list).findViewById(R.id.home_story_title_tv);
            assertTrue(title.getText().toString().startsWith("YoYo story"));
        }
    }

    /**
     * A ListView with headers or footers wraps its adapter in a HeaderViewListAdapter; unwrapping
     * gives the data rows, so position 0 is the first story. It returns null while no adapter is
     * set, which callers check for.
     */
    static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }
}
