/*
 * Tests the home tab against seeded products and stories. Hot products fill the numbered good
 * layouts, and a tap starts the product or story detail activity with that item's id. A failed
 * load shows a retry view, and clicking it loads again. launchHome and shown are shared with
 * HomeMoreListsTest, which reaches HomeMoreActivity from this page.
 */
package com.xiaofeng.yowoo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.BrowseSeed;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.MainActivity;
import com.xiaofeng.yowoo.activity.ProductDetailActivity;
import com.xiaofeng.yowoo.activity.StoryDetailActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** The home page (the first tab): hot products and stories from the server, opened by a tap. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void hotItemsShowAndOpenTheirPages() {
        Store store = app.server().store;
        Store.User seller = store.addUser("13900000001", "", "Seller", null);
        // a product may come without its seller's info
        BrowseSeed.product(store, seller.userId, "Tea cup").remove("userInfo");
        JsonObject pot = BrowseSeed.product(store, seller.userId, "Teapot");
        // Teapot's collectionNum of 3 puts it in layout 1, ahead of Tea cup, which was seeded
        // first.
        pot.addProperty("collectionNum", 3);
        JsonObject story = BrowseSeed.story(store, seller.userId, "A week among kilns");
        MainActivity main = launchHome(app);
        app.until(() -> shown(main, R.id.home_main_layout));

        View hottest = main.findViewById(R.id.home_good_layout_1);
        assertEquals("Teapot", text(hottest, R.id.home_good_name_1));
        // Layout 2 reuses the view id home_good_name_1 inside its own layout, so the lookup is
        // scoped to that layout.
        assertEquals("Tea cup", text(main.findViewById(R.id.home_good_layout_2), R.id.home_good_name_1));
        app.click(hottest);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The extra key is the constant ProductDetailActivity.productIdExtra, while the story
        // check below uses the literal story_id.
        assertEquals(pot.get("id").getAsString(), opened.getStringExtra(ProductDetailActivity.productIdExtra));

        app.click(main.findViewById(R.id.home_story_layout_1));
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(StoryDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(story.get("id").getAsString(), opened.getStringExtra("story_id"));
    }

    @Test
    public void aFailedLoadShowsRetryWhichLoadsAgain() {
        Store store = app.server().store;
        Store.User seller = store.addUser("13900000002", "", "Seller", null);
        BrowseSeed.product(store, seller.userId, "Teapot");
        String api = ApiConstants.API_BASE_URL;
        // the server answers "no such path" under this base
        ApiConstants.API_BASE_URL = api + "/gone";
        MainActivity main = launchHome(app);
        // The fail view is looked up under home_waitting_layout because the id waitting_fail_ll
        // also appears elsewhere, e.g. in HotPopularFragment's placeholder row.
        View failed = main.findViewById(R.id.home_waitting_layout).findViewById(R.id.waitting_fail_ll);
        app.until(failed::isShown);
        // While the load has failed, the content layout stays GONE.
        assertEquals(View.GONE, main.findViewById(R.id.home_main_layout).getVisibility());

        ApiConstants.API_BASE_URL = api;
        app.click(failed);
        app.until(() -> shown(main, R.id.home_main_layout));
        assertEquals("Teapot", text(main.findViewById(R.id.home_good_layout_1), R.id.home_good_name_1));
    }

    /** Launches the app and waits for its home page (the first tab) to come in. */
    public static MainActivity launchHome(AppRule app) {
        MainActivity main = app.launch();
        // Either layout counts, because a failed load leaves home_main_layout GONE.
        app.until(() -> shown(main, R.id.home_main_layout) || shown(main, R.id.home_waitting_layout));
        return main;
    }

    /** The view is there (its tab's fragment came in) and shown. */
    public static boolean shown(Activity activity, int id) {
        View view = activity.findViewById(id);
        // findViewById returns null until the tab's fragment has added its views, and isShown also
        // needs every ancestor to be visible.
        return view != null && view.isShown();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
