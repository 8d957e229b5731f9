package com.xiaofeng.yowoo;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/**
 * The start command (not a test: surefire's default patterns don't pick it up):
 * {@code mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false}.
 * It brings up the server stand-in with a little data (a seller, a product, a story, a banner),
 * launches the manifest's launcher activity under Robolectric, runs it to the main screen, and
 * prints the visible views: id, type and text.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void start() {
        seed(app.server().store);
        Activity main = app.launch();
        View content = main.findViewById(android.R.id.content);
        System.out.println("Started " + main.getClass().getName() + " against " + app.server().url());
        // the home page is shown once its answer has come
        try {
            // until runs the main looper in steps and throws AssertionError after 10 s. Catching
            // it keeps the run going and shows the last toast instead.
            app.until(() -> shown(content, R.id.home_main_layout));
        } catch (AssertionError e) {
            System.out.println("The home page is not shown (last toast: " + app.toast() + ")");
        }
        print(content, 0, main.getResources());
    }

    private static boolean shown(View root, int id) {
        View view = root.findViewById(id);
        return view != null && view.isShown();
    }

    private static void seed(Store store) {
        // The seller is added with an empty password and serves as the author of the records
        // below.
        Store.User seller = store.addUser("13900000000", "", "Yowoo Seller", null);
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("userId", seller.userId);
        userInfo.addProperty("nickName", seller.nickName);
        JsonObject cover = new JsonObject();
        cover.addProperty("url", "cover.jpg");
        cover.addProperty("width", 640);
        cover.addProperty("height", 480);
        JsonArray content = new JsonArray();
        JsonObject paragraph = new JsonObject();
        paragraph.addProperty("type", 1);
        paragraph.addProperty("text", "Hand-made in a small workshop.");
        content.add(paragraph);

        JsonObject product = new JsonObject();
        // The id is kept so that the banner's link can name the same product.
        long productId = store.nextId();
        product.addProperty("id", String.valueOf(productId));
        product.addProperty("title", "Ceramic teapot");
        product.addProperty("currentPrice", "128");
        product.addProperty("stock", 5);
        // cover, images and content go in as JSON text, the form the server's tables hold.
        product.addProperty("cover", cover.toString());
        // as a product published through the app, its pictures with its cover among them
        JsonArray images = new JsonArray();
        images.add(cover);
        product.addProperty("images", images.toString());
        product.addProperty("content", content.toString());
        product.add("userInfo", userInfo);
        store.<JsonObject>table("products").add(product);

        JsonObject story = new JsonObject();
        story.addProperty("id", String.valueOf(store.nextId()));
        story.addProperty("title", "A week in Jingdezhen");
        story.addProperty("content", "Kilns, markets and tea.");
        story.addProperty("cover", cover.toString());
        story.add("userInfo", userInfo);
        store.<JsonObject>table("stories").add(story);

        JsonObject banner = new JsonObject();
        banner.addProperty("picture", "banner.jpg");
        banner.addProperty("title", "New this week: " + product.get("title").getAsString());
        banner.addProperty("type", "view");
        banner.addProperty("url", "yowoo://product/view/" + productId);
        store.<JsonObject>table("banners").add(banner);
    }

    /**
     * Prints one line per visible view, indented two spaces per level of depth, then its children.
     * A view that isn't visible is left out together with its whole subtree.
     */
    private static void print(View view, int depth, Resources resources) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Uses the id's resource name when it has one and its number otherwise; for
                // example, a text view two levels deep prints as four spaces, then TextView #name
                // "text".
                line.append(" #").append(resources.getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        // Text is added only when it is non-empty, so empty labels show just their type and id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        // The recursion ends at views that are not ViewGroups.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, resources);
            }
        }
    }
}
