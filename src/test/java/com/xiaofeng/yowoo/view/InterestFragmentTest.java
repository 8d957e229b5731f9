package com.xiaofeng.yowoo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TabHost;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.BrowseSeed;
import com.xiaofeng.yowoo.activity.MainActivity;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** The second tab: news of the users one follows, and one's collections. */
@RunWith(RobolectricTestRunner.class)
public class InterestFragmentTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void newsOfFollowedUsersAndMyCollections() {
        Store store = app.server().store;
        Store.User me = app.loggedIn("13900000031", "Me");
        Store.User followed = store.addUser("13900000032", "", "Followed", null);
        Store.User stranger = store.addUser("13900000033", "", "Stranger", null);
        BrowseSeed.follow(store, me.userId, followed.userId);
        BrowseSeed.product(store, followed.userId, "Followed product");
        BrowseSeed.story(store, followed.userId, "Followed story");
        // Only the stranger's product is kept, because its id becomes the collection row's newsId.
        JsonObject kept = BrowseSeed.product(store, stranger.userId, "Stranger product");
        JsonObject collection = new JsonObject();
        collection.addProperty("userId", me.userId);
        collection.addProperty("newsId", kept.get("id").getAsString());
        // newsType 1 is the value every collection row in these tests uses for a product.
        collection.addProperty("newsType", 1);
        store.<JsonObject>table("collections").add(collection);
        InterestFragment.dynamicNeedsRefresh = true;
        InterestFragment.collectionNeedsRefresh = true;

        MainActivity main = app.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        app.until(() -> main.getSupportFragmentManager().findFragmentByTag("tab_product") != null);
        InterestFragment interest = (InterestFragment) main.getSupportFragmentManager().findFragmentByTag("tab_product");
        // A dynamic count of 2 is the followed user's product plus story, which leaves no room for
        // the stranger's product. The single collection row gives a collection count of 1.
        app.until(() -> interest.dynamicAdapter.getProductCount() == 2 && interest.collectionAdapter.getProductCount() == 1);
        for (int i = 0; i < 2; i++) {
            assertEquals(followed.userId, ((ShowProductBean) interest.dynamicAdapter.getItem(i)).getUserInfo().getUserId());
        }
        ShowProductBean collected = (ShowProductBean) interest.collectionAdapter.getItem(0);
        assertEquals("Stranger product", collected.getTitle());
        // The collected item must come back flagged as collected, not only listed.
        assertTrue(collected.isCollec());
    }
}
