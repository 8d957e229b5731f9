/*
 * Publishes a story whose body is built as an album picture, text, a camera photo and more text.
 * It checks that the stored mainContent keeps that order with type 2 picture items and type 1 text
 * items, and that the cover is the first picture. It then checks that a fresh detail screen shows
 * all four items and the title. Finally a relaunched home page's first hot-story card shows the
 * story's first text. Uploads are awaited before publishing, and the store's "stories" table is
 * polled for the result.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.view.HomePageTest;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Publishing a story: a title and a body of text and pictures, in the order they were put in. */
@RunWith(RobolectricTestRunner.class)
public class PublishStoryActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void publishesTextAndPicturesInTheirOrderTheDetailShowsThemAndTheHomeCardItsText() throws IOException {
        TestGallery.install();
        // One 80 by 60 album picture, the one ticked at position 0 below.
        TestGallery.addPicture("Camera", "sea.png", 80, 60, 0x2060c0);
        app.loggedIn("13800000001", "Writer");
        MainActivity main = app.launch();
        PublishStoryActivity story = PublishSteps.open(app, main, R.id.publish_new_story_iv);
        ((EditText) story.findViewById(R.id.publish_story_title_et)).setText("A day out");

        // the story opens with a picture of the album ...
        app.click(story.findViewById(R.id.publish_bottom_pic));
        // PublishSteps.row finds the latest dialog's TextView showing exactly this string.
        app.click(PublishSteps.row(story.getString(R.string.selected_photos)));
        ImageChooserActivity chooser = PublishSteps.chooser(app, story);
        PublishSteps.tick(app, chooser, 0);
        PublishSteps.done(app, story, chooser);
        // Text appended after the picture is inserted becomes the item that follows it in the
        // body.
        story.contentEditor.append("By the sea");
        // ... then a photo of the camera
        app.click(story.findViewById(R.id.publish_bottom_pic));
        app.click(PublishSteps.row(story.getString(R.string.take_photos)));
        // The camera never runs; its capture intent is read and must be ACTION_IMAGE_CAPTURE with
        // an output uri.
        ShadowActivity.IntentForResult camera = shadowOf(story).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes the photo to the output file itself and returns RESULT_OK with no data,
        // so the screen has to take the photo from the uri it handed out.
        TestGallery.writePicture(new File(photo.getPath()), 60, 80, 0xc06020);
        shadowOf(story).receiveResult(camera.intent, Activity.RESULT_OK, null);
        story.contentEditor.append("And home again");
        // Publishing waits for two upload entries, both finished, so the story is sent with both
        // picture urls.
        app.until(() -> story.uploadInfos.size() == 2 && PublishSteps.uploaded(story));
        app.click(story.findViewById(R.id.right_tv));

        List<JsonObject> stories = app.server().store.table("stories");
        app.until(() -> stories.size() == 1);
        // mainContent is a JSON array held as a string; four items are expected in entry order,
        // and null marks a picture.
        JsonArray items = JsonParser.parseString(stories.get(0).get("mainContent").getAsString()).getAsJsonArray();
        assertEquals(4, items.size());
        String[] expected = {null, "By the sea", null, "And home again"};
        for (int i = 0; i < 4; i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            if (expected[i] == null) {
                // A picture item is type 2, and its url must name a file stored on the server.
                assertEquals(2, item.get("type").getAsInt());
                assertNotNull(app.server().store.file(item.get("url").getAsString()));
            } else {
                assertEquals(1, item.get("type").getAsInt());
                // Text items are type 1; the text is trimmed before comparing, so surrounding
                // whitespace is not checked.
                assertEquals(expected[i], item.get("text").getAsString().trim());
            }
        }
        String cover = JsonParser.parseString(stories.get(0).get("cover").getAsString()).getAsJsonObject().get("url").getAsString();
        // The cover is the body's first picture.
        assertEquals(items.get(0).getAsJsonObject().get("url").getAsString(), cover);
        app.until(story::isFinishing);

        Intent open = new Intent(app.app(), StoryDetailActivity.class)
                .putExtra(StoryDetailActivity.STORY_ID_EXTRA, stories.get(0).get("id").getAsString());
        StoryDetailActivity detail = Robolectric.buildActivity(StoryDetailActivity.class, open).setup().get();
        // The detail's body list is polled until all four items are loaded.
        app.until(() -> {
            ListView body = (ListView) detail.findViewById(R.id.story_detail_item_lv);
            return body != null && body.getAdapter() != null && body.getAdapter().getCount() == 4;
        });
        assertEquals("A day out", ((TextView) detail.findViewById(R.id.story_item_head_title_tv)).getText().toString());

        // the app started afresh: the home page's hot-story card shows the story's first text
        main.finish();
        // launchHome starts a new MainActivity after the first one has been finished.
        MainActivity again = HomePageTest.launchHome(app);
        app.until(() -> HomePageTest.shown(again, R.id.home_main_layout));
        View card = again.findViewById(R.id.home_story_layout_1);
        // The first hot-story card shows the story's first text item, trimmed.
        assertEquals("By the sea", ((TextView) card.findViewById(R.id.home_story_content_1)).getText().toString().trim());
    }
}
