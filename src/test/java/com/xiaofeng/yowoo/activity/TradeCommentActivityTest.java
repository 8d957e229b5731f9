/*
 * Tests the buyer rating a received order from its detail screen. The rating is checked in three
 * places: the stored order, the reloaded order detail and the product's review count. Order and
 * product screens are opened through the shared `Orders` and `Shop` helpers, and the test asserts
 * on the JSON objects the server changes in place.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.widget.SatisfactionView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.Store;

/** The buyer rates a received order, and the rating shows among the product's reviews. */
@RunWith(RobolectricTestRunner.class)
public class TradeCommentActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theRatingFinishesTheOrderAndJoinsTheProductsReviews() {
        Store store = app.server().store;
        // A "confirmed" order between the signed-in buyer and a seller named Potter, created in
        // the store.
        JsonObject order = Orders.order(store, app.loggedIn("13800000001", "Buyer"),
                store.addUser("13900000001", "", "Potter", null), "confirmed");
        MainActivity main = app.launch();
        ActivityController<OrderDetailActivity> detail = Orders.open(app, main, order);
        // On a confirmed order the left button opens the rating screen.
        app.click(detail.get().findViewById(R.id.order_detail_left_btn));
        TradeCommentActivity rate = app.next(detail.get());
        ((EditText) rate.findViewById(R.id.trade_comment_content_et)).setText("Pours well");
        ((SatisfactionView) rate.findViewById(R.id.trade_comment_satisfaction_view)).setRating(5);
        // Committing finishes the rating screen; the order then moves to "finished" and stores the
        // 5-point satisfaction.
        app.click(rate.findViewById(R.id.trade_comment_commit_tv));
        app.until(rate::isFinishing);
        assertEquals("评论成功", app.toast());
        assertEquals("finished", order.get("status").getAsString());
        assertEquals(5, order.get("buyer_satisfaction").getAsInt());

        // Pausing and resuming makes the detail screen load the order again, which shows the
        // comment section with the text just written.
        detail.pause().resume();
        app.until(() -> detail.get().findViewById(R.id.order_detail_comment_layout).getVisibility() == View.VISIBLE);
        assertEquals("Pours well", ((TextView) detail.get().findViewById(R.id.order_detail_comment_tv)).getText().toString());
        ProductDetailActivity product = Shop.open(app, main, order.getAsJsonObject("product"));
        // The product screen counts the new rating among its buyer reviews: one review, "买家评论(1)".
        assertEquals("买家评论(1)", ((TextView) product.findViewById(R.id.product_detail_comment_tv)).getText().toString());
    }
}
