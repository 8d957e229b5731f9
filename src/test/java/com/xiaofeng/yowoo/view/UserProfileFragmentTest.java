package com.xiaofeng.yowoo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.SocialSeeds;
import com.xiaofeng.yowoo.activity.CollectionListActivity;
import com.xiaofeng.yowoo.activity.FollowsOrFansActivity;
import com.xiaofeng.yowoo.activity.ImageChooserActivity;
import com.xiaofeng.yowoo.activity.MainActivity;
import com.xiaofeng.yowoo.activity.MessageListActivity;
import com.xiaofeng.yowoo.activity.UserDetailActivity;
import com.xiaofeng.yowoo.entity.vo.MessageItemInfo;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.module.ChatManager;
import com.xiaofeng.yowoo.module.gallery.ImageItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** The profile: my tab (counts, a new background through the upload) and another user's page. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileFragmentTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Carrying both Before and After, it runs on each side of every test.
     */
    @Before
    @After
    public void noChat() {
        ChatManager.getInstance(RuntimeEnvironment.getApplication()).destroy();
    }

    @Test
    public void myTabShowsMyCountsAndTakesANewBackground() throws Exception {
        Store.User me = app.loggedIn("13800000001", "Me");
        Store.User other = app.server().store.addUser("13800000002", "x", "Other", null);
        SocialSeeds.follow(app.server().store, me, other);
        MainActivity main = app.launch();
        UserProfileFragment profile = myTab(main);
        assertEquals("Me", profile.userNameTv.getText().toString());
        // The follow label ends in 1 because exactly one follow, Me to Other, was seeded.
        assertEquals("关注  1", profile.followOrFansTv.getText().toString());

        // the background: a picture from the album goes up and becomes the profile's
        app.click(profile.backgroundImageView);
        // second_item_view is the popup's second row, taken here as the album entry; the chooser
        // activity it starts is checked next.
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.second_item_view));
        ShadowActivity.IntentForResult chooser = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ImageChooserActivity.class.getName(), chooser.intent.getComponent().getClassName());
        // A three-byte temp file is the picked picture, so the upload has real bytes that the
        // store can later hold under the returned key.
        File picture = File.createTempFile("back", ".jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        ImageItem item = new ImageItem();
        item.url = picture.getPath();
        List<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // The chooser's answer carries the picked list under the "data" extra as a Serializable.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra("data", (java.io.Serializable) picked));
        // Reading backUrl only after the success toast keeps the checks after the upload's answer.
        app.until(() -> "资料更新成功".equals(app.toast()));
        String key = profile.userInfo.backUrl;
        // The key must name a stored file, and the first back_urls row holds that same key in its
        // second column.
        assertTrue(app.server().store.file(key) != null);
        List<String[]> backs = app.server().store.table("back_urls");
        assertEquals(key, backs.get(0)[1]);
    }

    /** The message centre's row of the user's notice, or -1. */
    private static int row(ListView list, String userId) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // isNotify 4 matches the type 4 the notice test pushes through app.server().chat, so
            // notices of another type or from another user are passed over.
            if (item instanceof MessageItemInfo && ((MessageItemInfo) item).isNotify == 4
                    && userId.equals(((MessageItemInfo) item).userId)) {
                return i;
            }
        }
        // Returning -1 lets callers wait with row(...) >= 0 until the pushed notice has arrived.
        return -1;
    }

    /** My tab, its profile loaded. */
    private UserProfileFragment myTab(MainActivity main) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // Switching to index 3 creates the fragment tagged tab_my, which may not exist yet, so the
        // test waits before looking it up and again until userInfo is loaded.
        app.until(() -> main.getSupportFragmentManager().findFragmentByTag("tab_my") != null);
        UserProfileFragment profile = (UserProfileFragment) main.getSupportFragmentManager().findFragmentByTag("tab_my");
        app.until(() -> profile.userInfo != null);
        return profile;
    }

    @Test
    public void myFollowsListUnfollowsAUser() {
        Store.User me = app.loggedIn("13800000001", "Me");
        Store.User other = app.server().store.addUser("13800000002", "x", "Other", null);
        SocialSeeds.follow(app.server().store, me, other);
        MainActivity main = app.launch();
        app.click(myTab(main).followOrFansTv);
        FollowsOrFansActivity follows = app.next(main);
        // The follows screen hosts a HotUsersRecommendFragment in content_fragment. Its adapter
        // count of 1 is the single seeded follow.
        HotUsersRecommendFragment list = (HotUsersRecommendFragment) follows.getSupportFragmentManager().findFragmentById(R.id.content_fragment);
        app.until(() -> list.adapter.getCount() == 1);
        assertEquals("关注列表", ((TextView) list.getView().findViewById(R.id.title_tv)).getText().toString());
        // The row is built straight from the adapter, so its name and follow button can be read
        // and clicked without laying out the ListView.
        View row = list.adapter.getView(0, null, list.listView);
        assertEquals("Other", ((TextView) row.findViewById(R.id.tv_recommend_hotuser_item_name)).getText().toString());

        app.click(row.findViewById(R.id.tv_recommend_hotuser_item_attention));
        // Clicking the follow button of a followed user must remove the only follows row in the
        // store.
        app.until(() -> app.server().store.table("follows").isEmpty());
    }

    @Test
    public void myCollectionsListWhatICollected() {
        Store.User me = app.loggedIn("13800000001", "Me");
        Store.User other = app.server().store.addUser("13800000002", "x", "Other", null);
        JsonObject cup = SocialSeeds.product(app.server().store, other, "Cup");
        // Pot is seeded but not collected, so a count of 1 shows the list holds collected items
        // only.
        SocialSeeds.product(app.server().store, other, "Pot");
        JsonObject collected = new JsonObject();
        collected.addProperty("userId", me.userId);
        collected.addProperty("newsId", cup.get("id").getAsString());
        collected.addProperty("newsType", 1);
        app.server().store.<JsonObject>table("collections").add(collected);
        MainActivity main = app.launch();
        app.click(myTab(main).getView().findViewById(R.id.my_trade_collection_rl));
        CollectionListActivity collections = app.next(main);
        // The collections screen reuses InterestFragment and is read through the same
        // collectionAdapter as the second tab.
        InterestFragment page = (InterestFragment) collections.getSupportFragmentManager().findFragmentById(R.id.content_fragment);
        app.until(() -> page.collectionAdapter.getProductCount() == 1);
        assertEquals("Cup", ((ShowProductBean) page.collectionAdapter.getItem(0)).getTitle());
    }

    @Test
    public void aUsersNoticeOpensTheirPageWithFansProductsAndStories() {
        Store.User me = app.loggedIn("13800000001", "Me");
        Store.User other = app.server().store.addUser("13800000002", "x", "Other", null);
        SocialSeeds.follow(app.server().store, me, other);
        SocialSeeds.product(app.server().store, other, "Cup");
        SocialSeeds.product(app.server().store, other, "Pot");
        SocialSeeds.story(app.server().store, other, "Tea");
        MainActivity main = app.launch();
        JsonObject notice = new JsonObject();
        notice.addProperty("fromUser", other.userId);
        notice.addProperty("toUser", me.userId);
        notice.addProperty("fromNick", "Other");
        notice.addProperty("msg", "Other关注了你");
        notice.addProperty("msgType", 1);
        notice.addProperty("createTime", System.currentTimeMillis());
        // The notice is pushed after launch with type 4, the type row() looks for.
        app.server().chat.push(me.userId, 4, notice);

        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        app.until(() -> main.findViewById(R.id.home_title_layout) != null);
        app.click(main.findViewById(R.id.home_title_layout).findViewById(R.id.right_iv));
        MessageListActivity centre = app.next(main);
        ListView messages = (ListView) centre.findViewById(R.id.message_list_sf_listview);
        app.until(() -> row(messages, other.userId) >= 0);
        // The view passed is null; the position found by row() is what picks the notice.
        messages.performItemClick(null, row(messages, other.userId), 0);
        UserDetailActivity page = app.next(centre);
        UserProfileFragment profile = (UserProfileFragment) page.getSupportFragmentManager().findFragmentById(R.id.content_fragment);
        // The title "Other" and two products show that the page belongs to the notice's sender and
        // opens on that user's products.
        app.until(() -> "Other".equals(profile.titleTv.getText().toString()) && profile.productAdapter.getProductCount() == 2);
        // The fans label ends in 1 because Me is Other's one follower.
        assertEquals("粉丝  1", profile.followOrFansTv.getText().toString());

        app.click(page.findViewById(R.id.my_bottom_tab_story));
        // The story tab refills the same productAdapter, so its count goes from 2 to 1, the one
        // story Tea.
        app.until(() -> profile.productAdapter.getProductCount() == 1);
        assertEquals("Tea", ((ShowProductBean) profile.productAdapter.getItem(0)).getTitle());
    }
}
