/*
 * Exercises SearchActivity, entered from the home page's search box or opened directly with
 * extras. The type picked in the home page's popup, or passed as "type", decides which fragment
 * fills content_fragment. The search helper types a keyword, taps the icon, then looks up the
 * content fragment's list and waits for a first row. The last test checks that the search icon is
 * enabled only while the keyword is non-empty.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.BrowseSeed;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.view.HomePageTest;
import com.xiaofeng.yowoo.view.HotStoriesRecommendFragment;
import com.xiaofeng.yowoo.view.HotUsersRecommendFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Store;

/** Search: goods from the home page's search box, stories or users by the type the caller passes. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void goodsMatchingTheKeywordFromTheHomePage() {
        Store store = app.server().store;
        Store.User seller = store.addUser("13900000041", "", "Seller", null);
        // Three products and one story are seeded; only the products whose titles contain "tea" in
        // any case are expected back.
        BrowseSeed.product(store, seller.userId, "Green tea");
        BrowseSeed.product(store, seller.userId, "Cup");
        BrowseSeed.product(store, seller.userId, "Teapot");
        BrowseSeed.story(store, seller.userId, "Tea fields");
        MainActivity main = HomePageTest.launchHome(app);
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("tab_story");
        app.click(home.getView().findViewById(R.id.search_input));
        SearchActivity search = app.next(main);

        // Upper-case "TEA" still finds "Teapot" and "Green tea", with Teapot, seeded later, listed
        // first.
        ListAdapter results = search(search, "TEA");
        assertEquals("Teapot", ((ShowProductBean) results.getItem(0)).getTitle());
        assertEquals("Green tea", ((ShowProductBean) results.getItem(1)).getTitle());
    }

    @Test
    public void storiesWhenTheHomePagePickedThem() {
        Store store = app.server().store;
        Store.User writer = store.addUser("13900000042", "", "Writer", null);
        BrowseSeed.story(store, writer.userId, "Kilns at dawn");
        BrowseSeed.story(store, writer.userId, "Markets");
        BrowseSeed.product(store, writer.userId, "Kiln-fired cup");
        MainActivity main = HomePageTest.launchHome(app);
        View home = main.getSupportFragmentManager().findFragmentByTag("tab_story").getView();
        app.click(home.findViewById(R.id.search_tv));
        // Tapping search_tv opened a popup of search types; the application shadow hands back the
        // latest popup window so the story type can be picked in it.
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        app.click(types.getContentView().findViewById(R.id.search_type_story));
        app.click(home.findViewById(R.id.search_input));
        SearchActivity search = app.next(main);

        ListAdapter results = search(search, "kiln");
        // Picking stories makes the content a HotStoriesRecommendFragment.
        assertTrue(search.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof HotStoriesRecommendFragment);
        // Only one story matches "kiln"; the product "Kiln-fired cup" is not among the results.
        assertEquals(1, results.getCount());
        assertEquals("Kilns at dawn", ((ShowProductBean) results.getItem(0)).getTitle());
    }

    @Test
    public void usersByNameWhenTheCallerAsksForUsers() {
        Store store = app.server().store;
        store.addUser("13900000043", "", "Bob", null);
        store.addUser("13900000044", "", "Ann", null);
        // These extras open the search with "bo" already as the keyword; "Bob" should match and
        // "Ann" should not.
        SearchActivity search = open(new Intent().putExtra("type", 1).putExtra("data", "bo"));

        HotUsersRecommendFragment users = (HotUsersRecommendFragment) search.getSupportFragmentManager()
                .findFragmentById(R.id.content_fragment);
        ListView list = (ListView) users.getView().findViewById(R.id.sf_list_recommend_hot_users);
        // The rows load asynchronously, so the test waits until exactly one is present.
        app.until(() -> StoryListActivityTest.rows(list).getCount() == 1);
        assertEquals("Bob", ((UserInfo) StoryListActivityTest.rows(list).getItem(0)).getNickName());
    }

    @Test
    public void anEmptyKeywordIsRefused() {
        SearchActivity search = open(new Intent());
        EditText input = (EditText) search.findViewById(R.id.search_input);
        View icon = search.findViewById(R.id.search_iv);
        // The icon starts disabled, turns on with text, and turns off again when the text is
        // cleared.
        assertFalse(icon.isEnabled());
        input.setText("tea");
        assertTrue(icon.isEnabled());
        input.setText("");
        assertFalse(icon.isEnabled());
    }

    private SearchActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtras(extras);
        // setup takes the activity through create, start and resume, so its views and fragments
        // exist on return.
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** Types the keyword, taps the search icon and waits for the results. */
    private ListAdapter search(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.search_input)).setText(keyword);
        app.click(search.findViewById(R.id.search_iv));
        // The fragment is looked up after the tap, since the results are read from whatever
        // fragment then fills the content area.
        Fragment results = search.getSupportFragmentManager().findFragmentById(R.id.content_fragment);
        ListView list = (ListView) results.getView().findViewById(R.id.list);
        // Waiting for a first item means at least one result has arrived; the count itself is left
        // to the callers.
        app.until(() -> StoryListActivityTest.rows(list).getItem(0) != null);
        return StoryListActivityTest.rows(list);
    }
}
