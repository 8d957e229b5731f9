/*
 * Opens a story's comment list the way a tap on its comment count does, with stories and comments
 * seeded in the server store. With no comments, the input shows, and a posted comment appears both
 * in the list and in the store's comments table. With 25 comments, the first page holds 20 with
 * the newest first, and a tap on the footer loads the other five.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.SocialSeeds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** A story's comment list: paged, and the first comment can be posted on an empty one. */
@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /** The list as the story screen's comment count opens it. */
    private CommentListActivity open(JsonObject story) {
        MainActivity main = app.launch();
        View view = new View(main);
        // A bare view gets the same click handler the story screen binds to its comment count, and
        // clicking it starts the list from main.
        com.xiaofeng.yowoo.module.image.SocialActions.bindCommentClick(0, view, story.get("id").getAsString(), 2);
        app.click(view);
        return app.next(main);
    }

    @Test
    public void theFirstCommentCanBePosted() {
        app.loggedIn("13800000001", "Me");
        Store.User author = app.server().store.addUser("13800000002", "x", "Author", null);
        JsonObject story = SocialSeeds.story(app.server().store, author, "Tea");
        CommentListActivity list = open(story);
        // The input is checked only after the first load has finished.
        app.until(() -> !list.loading);
        assertEquals(View.VISIBLE, list.editLayout.getVisibility());

        list.commentInput.setText("First!");
        app.click(list.findViewById(R.id.product_detail_item_comment_tv));
        app.until(() -> "评论成功".equals(app.toast()));
        // The new comment is listed at once and the list view, hidden while empty, shows.
        assertEquals(1, list.chatAdapter.getCount());
        assertEquals(View.VISIBLE, list.listView.getVisibility());
        assertEquals(1, app.server().store.table("comments").size());
    }

    @Test
    public void commentsComeInPagesOfTwenty() {
        app.loggedIn("13800000001", "Me");
        Store.User author = app.server().store.addUser("13800000002", "x", "Author", null);
        JsonObject story = SocialSeeds.story(app.server().store, author, "Tea");
        for (int i = 0; i < 25; i++) {
            SocialSeeds.comment(app.server().store, author, story, "c" + i);
        }
        CommentListActivity list = open(story);
        app.until(() -> list.chatAdapter.getCount() == 20);
        // Newest first: c24 was seeded last of the 25.
        assertEquals("c24", ((com.xiaofeng.yowoo.entity.vo.CommentInfo) list.chatAdapter.getItem(0)).content);
        // The footer's content sits inside the clickable footer view, so its parent gets the tap.
        app.click((View) list.listView.findViewById(R.id.listview_footer_content).getParent());
        // The second page adds the remaining 5 of the 25.
        app.until(() -> list.chatAdapter.getCount() == 25);
    }
}
