/*
 * Opens HomeMoreActivity for its hot-users and popular-products lists and checks loading, paging
 * and retry. The hot-users test arrives by tapping the home page's more link. The other tests
 * build the activity straight from an intent whose extra is that link's view id. Each test then
 * reads the fragment in content_fragment and waits on its adapter and its loading flag.
 */
package com.xiaofeng.yowoo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.BrowseSeed;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.HomeMoreActivity;
import com.xiaofeng.yowoo.activity.MainActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.entity.vo.UserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.maxwin.view.XListView;
import standin.Store;

/** HomeMoreActivity, opened by the home page's "more" links: hot users, popular products. */
@RunWith(RobolectricTestRunner.class)
public class HomeMoreListsTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void hotUsersListTheMostFollowedFirst() {
        Store store = app.server().store;
        Store.User ann = store.addUser("13900000011", "", "Ann", null);
        Store.User bob = store.addUser("13900000012", "", "Bob", null);
        Store.User cat = store.addUser("13900000013", "", "Cat", null);
        // Ann and Cat both follow Bob, which gives him 2 fans and the top place; nobody follows
        // Ann or Cat.
        BrowseSeed.follow(store, ann.userId, bob.userId);
        BrowseSeed.follow(store, cat.userId, bob.userId);
        MainActivity main = HomePageTest.launchHome(app);
        app.click(main.findViewById(R.id.home_hot_user_more));
        HomeMoreActivity more = app.next(main);
        HotUsersRecommendFragment users = (HotUsersRecommendFragment) more.getSupportFragmentManager()
                .findFragmentById(R.id.content_fragment);

        // All three users are listed, including the two without fans.
        app.until(() -> users.adapter.getCount() == 3);
        assertEquals("Bob", ((UserInfo) users.adapter.getItem(0)).getNickName());
        assertEquals("2", ((UserInfo) users.adapter.getItem(0)).getFansNum());

        // After recreation a new fragment has to load the list again; it is a different object
        // from users.
        HomeMoreActivity turned = app.recreate(more);
        HotUsersRecommendFragment again = (HotUsersRecommendFragment) turned.getSupportFragmentManager()
                .findFragmentById(R.id.content_fragment);
        app.until(() -> again.adapter.getCount() == 3);
    }

    @Test
    public void popularProductsPageOnAndStopAtTheLastPage() {
        Store store = app.server().store;
        Store.User seller = store.addUser("13900000014", "", "Seller", null);
        for (int i = 0; i < 25; i++) {
            BrowseSeed.product(store, seller.userId, "Product " + i);
        }
        HotPopularFragment popular = open(R.id.home_hot_popular_product_more);
        // The first page stops at 20 of the 25 products.
        app.until(() -> popular.adapter.getProductCount() == 20);
        scrollToEnd(popular.listView);
        // The second scroll brings the remaining 5, and loading false means that request has
        // finished.
        app.until(() -> popular.adapter.getProductCount() == 25 && !popular.loading);
        // the next page is empty: after it the list asks for no more
        scrollToEnd(popular.listView);
        app.until(() -> !popular.loading);
        // A scroll after the empty page must not start another request, so loading is still false
        // right after it.
        scrollToEnd(popular.listView);
        assertFalse(popular.loading);
        assertEquals(25, popular.adapter.getProductCount());
    }

    @Test
    public void aFailedLoadShowsRetryWhichLoadsAgain() {
        Store store = app.server().store;
        BrowseSeed.product(store, store.addUser("13900000015", "", "Seller", null).userId, "Teapot");
        String api = ApiConstants.API_BASE_URL;
        // the server answers "no such path" under this base
        ApiConstants.API_BASE_URL = api + "/gone";
        HotPopularFragment popular = open(R.id.home_hot_popular_product_more);
        app.until(() -> !popular.loading);
        // On failure the adapter holds one placeholder row instead of products, and that row's
        // fail view is shown.
        assertEquals(1, popular.adapter.getCount());
        View placeholder = popular.adapter.getView(0, null, popular.listView);
        View failed = placeholder.findViewById(R.id.waitting_fail_ll);
        assertEquals(View.VISIBLE, failed.getVisibility());

        ApiConstants.API_BASE_URL = api;
        // The retry runs under the restored base, so the one seeded product loads.
        app.click(failed);
        app.until(() -> popular.adapter.getProductCount() == 1);
    }

    private HotPopularFragment open(int moreType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeMoreActivity.class)
                .putExtra(HomeMoreActivity.MORE_TYPE_KEY, moreType);
        // setup takes the activity through create, start and resume, so its fragment is attached
        // before the lookup.
        HomeMoreActivity more = Robolectric.buildActivity(HomeMoreActivity.class, intent).setup().get();
        return (HotPopularFragment) more.getSupportFragmentManager().findFragmentById(R.id.content_fragment);
    }

    /** What the list does when its last row scrolls into view. */
    static void scrollToEnd(XListView list) {
        // A first visible row of 0, with the visible and total counts both equal to the count,
        // reports every row as visible, the last one included.
        list.onScroll(list, 0, list.getCount(), list.getCount());
    }
}
