/*
 * Robolectric tests of the story detail screen, run against an in-process server whose store each
 * test seeds with users, stories, products and comments and then reads back. Each test signs in or
 * stays a guest, seeds data through the store helpers, and opens the screen by tapping a view
 * bound with the app's own story-click handlers. It then waits for `detailBean`, taps buttons and
 * polls the store tables with `app.until`. The stored rows, not only the screen, show what reached
 * the server.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.BrowseSeed;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.SocialSeeds;
import com.xiaofeng.yowoo.module.image.SocialActions;
import com.xiaofeng.yowoo.view.HomePageTest;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** A story: its author, products and comments; commenting, replying, following, favouring, sharing. */
@RunWith(RobolectricTestRunner.class)
public class StoryDetailActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Seeding and assertions both go through the fake server's store, so the screen loads exactly
     * what the test added.
     */
    private Store store() {
        return app.server().store;
    }

    /** The story's screen as a tap on a story opens it, once loaded. */
    private StoryDetailActivity open(MainActivity main, String extra, String id) {
        // A bare view stands in for a story card: it gets the same click binding the app's lists
        // use, by story id for "story_id" and by author user id for any other extra.
        View view = new View(main);
        if ("story_id".equals(extra)) {
            SocialActions.bindStoryIdClick(view, id);
        } else {
            SocialActions.bindUserStoryClick(view, id);
        }
        app.click(view);
        // `app.next(main)` takes the activity the tap started; waiting for `detailBean` keeps
        // assertions from running against an empty screen.
        StoryDetailActivity story = app.next(main);
        app.until(() -> story.detailBean != null);
        return story;
    }

    /**
     * Rows come back in insertion order, so index 0 is the seeded comment and later indexes are
     * the ones the screen sent.
     */
    private List<JsonObject> comments() {
        return store().table("comments");
    }

    @Test
    public void aStoryShowsAuthorProductsAndCommentsAndTakesACommentAndAReply() {
        Store.User me = app.loggedIn("13800000001", "Me");
        Store.User author = store().addUser("13800000002", "x", "Author", null);
        Store.User other = store().addUser("13800000003", "x", "Other", null);
        JsonObject story = SocialSeeds.story(store(), author, "Tea",
                SocialSeeds.product(store(), author, "Cup"), SocialSeeds.product(store(), author, "Pot"));
        SocialSeeds.comment(store(), other, story, "Lovely");
        StoryDetailActivity screen = open(app.launch(), "story_id", story.get("id").getAsString());

        assertEquals("Author", ((android.widget.TextView) screen.findViewById(R.id.story_item_head_username_tv)).getText().toString());
        // The adapter count includes header and footer views; subtracting them leaves only the
        // product rows, 2 for the two seeded products.
        assertEquals(2, screen.listView.getAdapter().getCount() - screen.listView.getHeaderViewsCount() - screen.listView.getFooterViewsCount());
        assertEquals(1, screen.commentAdapter.getCount());

        // a comment: sent once, however often the button is tapped while it goes
        screen.commentInput.setText("Nice");
        View send = screen.findViewById(R.id.product_detail_item_comment_tv);
        // Two taps in a row, yet the store ends with 2 comments (1 seeded + 1 sent), so the second
        // tap sends nothing.
        app.click(send);
        app.click(send);
        app.until(() -> "评论成功".equals(app.toast()));
        assertEquals(2, comments().size());
        assertEquals(me.userId, comments().get(1).getAsJsonObject("userInfo").get("userId").getAsString());
        // The header counts all comments on the story, the seeded one plus the new one.
        assertEquals("共有2条评论", screen.commentsHeaderTv.getText().toString());

        // a reply to the other user's comment
        int row = screen.comments.size() - 1;
        screen.findViewById(R.id.story_detail_user_comment_lv);
        ((android.widget.ListView) screen.findViewById(R.id.story_detail_user_comment_lv)).performItemClick(null, row, 0);
        assertEquals("@Other", screen.commentInput.getHint().toString());
        screen.commentInput.setText("Thanks");
        app.click(send);
        // A reply is stored as a third comment whose `parentInfo` names the user replied to.
        app.until(() -> comments().size() == 3);
        assertEquals(other.userId, comments().get(2).getAsJsonObject("parentInfo").get("userId").getAsString());
    }

    @Test
    public void aUsersStoryFollowsItsAuthorAndIsFavouredAndShared() {
        Store.User me = app.loggedIn("13800000001", "Me");
        Store.User author = store().addUser("13800000002", "x", "Author", null);
        JsonObject story = SocialSeeds.story(store(), author, "Tea");
        // Opened by author id rather than story id, the screen must resolve the author's story,
        // which the id check confirms.
        StoryDetailActivity screen = open(app.launch(), "user_id", author.userId);
        assertEquals(story.get("id").getAsString(), screen.detailBean.getNews().getId());

        android.widget.TextView follow = (android.widget.TextView) screen.findViewById(R.id.home_detail_head_top_atteion_tv);
        // The label changes at once on tap, before the follow reaches the server, so the store row
        // is awaited separately.
        app.click(follow);
        assertEquals(" 已关注", follow.getText().toString());
        app.until(() -> store().table("follows").size() == 1);
        // `fansId` is the follower, the signed-in user.
        assertEquals(me.userId, store().<JsonObject>table("follows").get(0).get("fansId").getAsString());

        app.click(screen.findViewById(R.id.story_item_head_favorite_tv));
        app.until(() -> store().table("favorites").size() == 1);

        app.click(screen.findViewById(R.id.story_item_head_share_tv));
        // Sharing opens a dialog rather than another screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

    }

    @Test
    public void aStoryFromTheHotStoriesFollowsItsAuthor() {
        Store.User me = app.loggedIn("13800000001", "Me");
        Store.User author = store().addUser("13800000002", "x", "Author", null);
        BrowseSeed.story(store(), author.userId, "Tea");
        // Reaches the story through the home page: the hot-stories "more" link, then the first row
        // of the list in its content fragment.
        MainActivity main = HomePageTest.launchHome(app);
        app.click(main.findViewById(R.id.home_hot_story_more));
        HomeMoreActivity more = app.next(main);
        ListView hot = (ListView) more.getSupportFragmentManager().findFragmentById(R.id.content_fragment).getView().findViewById(R.id.list);
        // The list may not have an adapter or a first item yet, so both are awaited before the row
        // is built and tapped.
        app.until(() -> StoryListActivityTest.rows(hot) != null && StoryListActivityTest.rows(hot).getItem(0) != null);
        app.click(StoryListActivityTest.rows(hot).getView(0, null, hot));
        StoryDetailActivity screen = app.next(more);
        app.until(() -> screen.detailBean != null);

        app.click(screen.findViewById(R.id.home_detail_head_top_atteion_tv));
        app.until(() -> store().table("follows").size() == 1);
        assertEquals(me.userId, store().<JsonObject>table("follows").get(0).get("fansId").getAsString());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        app.loggedIn("13800000001", "Me");
        Store.User author = store().addUser("13800000002", "x", "Author", null);
        JsonObject story = SocialSeeds.story(store(), author, "Tea");
        StoryDetailActivity screen = open(app.launch(), "story_id", story.get("id").getAsString());

        // Sending with nothing typed leaves the input enabled and stores no comment.
        app.click(screen.findViewById(R.id.product_detail_item_comment_tv));
        assertTrue(screen.commentInput.isEnabled());
        assertTrue(comments().isEmpty());
    }

    @Test
    public void aGuestWhoFollowsIsSentToLogin() {
        Store.User author = store().addUser("13800000002", "x", "Author", null);
        JsonObject story = SocialSeeds.story(store(), author, "Tea");
        StoryDetailActivity screen = open(app.launch(), "story_id", story.get("id").getAsString());

        app.click(screen.findViewById(R.id.home_detail_head_top_atteion_tv));
        // A guest's follow tap starts the login screen and stores no follow.
        Intent login = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(store().table("follows").isEmpty());
    }
}
