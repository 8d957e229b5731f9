/*
 * Opens ProductDetailActivity through Shop.open from the main screen and checks what it shows, the
 * review list, contacting the seller, collecting and sharing. Data is put into the store's tables
 * before the screen opens: a story that names the product, reviews, and the product's
 * collectionNum. The collect tests then poll that same product object, whose count changes when
 * the server handles the request. Guests are sent to LoginActivity both for contacting and for
 * collecting.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** The product detail: what it shows, contact the seller, collect, share. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Adds a new user to the store on each call; each test calls it once, so the phone number
     * never repeats within a test.
     */
    private Store.User seller() {
        return app.server().store.addUser("13900000001", "", "Potter", null);
    }

    private static String text(ProductDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProductItsStoryAndReviewsAndContactsTheSeller() {
        Store store = app.server().store;
        Store.User buyer = app.loggedIn("13800000001", "Buyer");
        JsonObject product = Shop.product(store, seller(), "Teapot", "12.5", 3);
        // The story names the product in productIds and is stored in the "stories" table, which is
        // how the detail comes to show its title; its content is a JSON string holding one text
        // item of type 1.
        JsonObject story = new JsonObject();
        story.addProperty("id", "900");
        story.addProperty("title", "Jingdezhen kilns");
        story.addProperty("cover", product.get("cover").getAsString());
        story.addProperty("content", "[{\"type\":1,\"text\":\"Smoke and clay.\"}]");
        story.add("productIds", new com.google.gson.JsonArray());
        story.getAsJsonArray("productIds").add(product.get("id").getAsString());
        store.<JsonObject>table("stories").add(story);
        // Two reviews scoring 5 and 4 give the count 2 in the review label and the average (5 + 4)
        // / 2 = 4.5 passed to the review list.
        Shop.review(store, product, buyer, 5, "Lovely");
        Shop.review(store, product, buyer, 4, "Good");

        ProductDetailActivity detail = Shop.open(app, app.launch(), product);
        assertEquals("Teapot", text(detail, R.id.product_name_tv));
        // The price 12.5 given to Shop.product is shown with two decimals; the remaining count 3
        // below is the stock passed in.
        assertEquals("¥ 12.50", text(detail, R.id.item_product_price_tv));
        assertEquals("剩余数量:3  已售出:5", text(detail, R.id.product_sell_count_tv));
        assertEquals("Potter", text(detail, R.id.product_user_name_tv));
        assertEquals("Jingdezhen kilns", text(detail, R.id.product_yowoo_title_tv));
        assertEquals("买家评论(2)", text(detail, R.id.product_detail_comment_tv));

        // the reviews open with their average score
        app.click(detail.findViewById(R.id.product_detail_comment_tv));
        // The review list is started through the application context, so its intent is read from
        // the application's shadow, while the chat intent below is read from the activity's.
        Intent reviews = shadowOf(app.app()).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), reviews.getComponent().getClassName());
        assertEquals(4.5, reviews.getDoubleExtra("total_satisfaction", 0), 0.001);
        assertEquals(3, reviews.getIntExtra("new_type", 0));

        app.click(detail.findViewById(R.id.product_contact_ll));
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(IMChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat partner is the seller, taken from the product's userInfo.
        assertEquals(product.getAsJsonObject("userInfo").get("userId").getAsString(), chat.getStringExtra("contact_id"));
    }

    @Test
    public void aGuestIsSentToLoginToContactOrCollect() {
        // There is no loggedIn call, so the viewer is a guest.
        JsonObject product = Shop.product(app.server().store, seller(), "Teapot", "12.5", 3);
        ProductDetailActivity detail = Shop.open(app, app.launch(), product);

        app.click(detail.findViewById(R.id.product_contact_ll));
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen receives the seller's id as contact_id.
        assertEquals(product.getAsJsonObject("userInfo").get("userId").getAsString(), login.getStringExtra("contact_id"));

        TextView collect = (TextView) detail.findViewById(R.id.product_collection_tv);
        app.click(collect);
        // Collecting as a guest also goes to login, leaves the label at its starting "  0" and
        // writes nothing to "collections".
        assertEquals(LoginActivity.class.getName(), shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("  0", collect.getText().toString());
        assertTrue(app.server().store.table("collections").isEmpty());
    }

    @Test
    public void collectingChangesStateAndCountAndStaysOnReload() {
        app.loggedIn("13800000001", "Buyer");
        JsonObject product = Shop.product(app.server().store, seller(), "Teapot", "12.5", 3);
        // Set on the stored product object itself before the screen opens, so the label starts at
        // "  2"; the same object is later polled for the server's count.
        product.addProperty("collectionNum", 2);
        MainActivity main = app.launch();
        ProductDetailActivity detail = Shop.open(app, main, product);
        TextView collect = (TextView) detail.findViewById(R.id.product_collection_tv);
        assertEquals("  2", collect.getText().toString());

        app.click(collect);
        // The selected state and label change at once on the tap, while the store's count reaching
        // 3 is awaited because the request completes later.
        assertTrue(collect.isSelected());
        assertEquals("  3", collect.getText().toString());
        app.until(() -> product.get("collectionNum").getAsInt() == 3);

        // A second detail screen for the same product loads the collected state back from the
        // server.
        TextView reloaded = (TextView) Shop.open(app, main, product).findViewById(R.id.product_collection_tv);
        assertTrue(reloaded.isSelected());
        assertEquals("  3", reloaded.getText().toString());
        app.click(reloaded);
        assertFalse(reloaded.isSelected());
        // Tapping again uncollects: the stored count returns to 2 and the collection row is
        // removed.
        app.until(() -> product.get("collectionNum").getAsInt() == 2);
        assertTrue(app.server().store.table("collections").isEmpty());
    }

    @Test
    public void aShareTheServiceCannotSendSaysSoAndTheLinkCanBeCopied() {
        app.loggedIn("13800000001", "Buyer");
        JsonObject product = Shop.product(app.server().store, seller(), "Teapot", "12.5", 3);
        ProductDetailActivity detail = Shop.open(app, app.launch(), product);

        // The share service cannot send here, so sharing to the sina row ends with the failure
        // toast and the share count label stays "  0".
        app.click(detail.findViewById(R.id.product_detail_share_tv));
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_to_sina));
        app.until(() -> "分享失败".equals(app.toast()));
        assertEquals("  0", text(detail, R.id.product_detail_share_tv));

        app.click(detail.findViewById(R.id.product_detail_share_tv));
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_to_copy));
        // The copy row puts the product link on the clipboard; only its query end is checked:
        // type=1, channel=0 and the product id.
        String link = ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        assertTrue(link, link.endsWith("?type=1&channel=0&id=" + product.get("id").getAsString()));
        assertEquals(detail.getString(R.string.copy_ok), app.toast());
        // A missing shareNum counts as 0, so neither the failed share nor the copy raised the
        // stored share count.
        assertEquals(0, product.has("shareNum") ? product.get("shareNum").getAsInt() : 0);
    }
}
