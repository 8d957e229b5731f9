/*
 * Tests that favouring a story updates the heart at once and that the change is stored on the
 * server. It also checks that reopening the story shows the stored state. The story is written
 * into the store's `stories` table by hand, and the detail screen is opened directly by intent.
 * The test asserts on the heart's selected state and its count text, and polls the same JSON
 * object the server updates.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** Favouring a story: the heart's state and count change and stay when the story is opened again. */
@RunWith(RobolectricTestRunner.class)
public class StoryFavouriteTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Starts the detail screen with a "story_id" extra; the heart's text stays empty until the
     * story is bound, so non-empty text means it has loaded.
     */
    private TextView openHeart(MainActivity main, String storyId) {
        main.startActivity(new Intent(main, StoryDetailActivity.class).putExtra("story_id", storyId));
        StoryDetailActivity story = app.next(main);
        TextView heart = (TextView) story.findViewById(R.id.story_item_head_favorite_tv);
        app.until(() -> heart.getText().length() > 0);
        return heart;
    }

    @Test
    public void aFavourChangesTheCountAndStaysOnReload() {
        Store store = app.server().store;
        app.loggedIn("13800000001", "Reader");
        Store.User author = store.addUser("13900000001", "", "Potter", null);
        // `cover` and `content` are JSON strings nested inside string values, hence the double
        // escaping; `favoriteNum` starts at 1.
        JsonObject story = JsonParser.parseString("{\"id\":\"900\",\"newsType\":\"STORY\",\"title\":\"Kilns\","
                + "\"cover\":\"{\\\"url\\\":\\\"a.jpg\\\",\\\"width\\\":4,\\\"height\\\":3}\","
                + "\"content\":\"[{\\\"type\\\":1,\\\"text\\\":\\\"Smoke.\\\"}]\",\"favoriteNum\":1}").getAsJsonObject();
        story.add("userInfo", JsonParser.parseString("{\"userId\":\"" + author.userId + "\",\"nickName\":\"Potter\"}"));
        // Adding the object to the table both serves it and lets the test watch the server change
        // its `favoriteNum` in place.
        store.<JsonObject>table("stories").add(story);
        MainActivity main = app.launch();

        TextView heart = openHeart(main, "900");
        // The count is shown after two spaces: `favoriteNum` 1 gives "  1".
        assertEquals("  1", heart.getText().toString());
        app.click(heart);
        // The tap selects the heart and shows 1 + 1 = 2 before the server answers; the stored
        // count is awaited on the next line.
        assertTrue(heart.isSelected());
        assertEquals("  2", heart.getText().toString());
        app.until(() -> story.get("favoriteNum").getAsInt() == 2);

        // A fresh screen takes both the selected state and the count from the server; one row in
        // `favorites` shows the favour was stored once.
        TextView reloaded = openHeart(main, "900");
        assertTrue(reloaded.isSelected());
        assertEquals("  2", reloaded.getText().toString());
        assertEquals(1, store.table("favorites").size());
    }
}
