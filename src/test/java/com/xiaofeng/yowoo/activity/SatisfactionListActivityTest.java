/*
 * Seeds a product with 21 finished, rated orders by one buyer, then opens the review list from the
 * main screen with the product's id. The test waits for the first page of 20 rows and calls
 * queryData(false) to fetch more. The count reaching 21 shows that the new rows are appended. Row
 * 0 is then rendered through the adapter to check which review leads.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** A product's reviews, page by page. */
@RunWith(RobolectricTestRunner.class)
public class SatisfactionListActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void listsTheProductsReviewsPageByPage() {
        Store store = app.server().store;
        Store.User buyer = app.loggedIn("13800000001", "Buyer");
        JsonObject product = Shop.product(store, store.addUser("13900000001", "", "Potter", null), "Teapot", "12", 3);
        for (int i = 1; i <= 21; i++) {
            // The rating 1 + i % 5 cycles through 2, 3, 4, 5, 1; for example, i = 5 gives 1.
            Shop.review(store, product, buyer, 1 + i % 5, "review " + i);
        }
        MainActivity main = app.launch();
        main.startActivity(new Intent(main, SatisfactionListActivity.class)
                .putExtra(SatisfactionListActivity.EXTRA_COMMENT_ID, product.get("id").getAsString()));
        SatisfactionListActivity reviews = app.next(main);
        ListView list = (ListView) reviews.findViewById(R.id.comment_list_lv);
        // The first page holds 20 rows, so of the 21 seeded reviews one is left for the next page.
        app.until(() -> reviews.adapter.getCount() == 20);
        reviews.queryData(false);
        app.until(() -> reviews.adapter.getCount() == 21);
        // Shop.review gives each later order a later comment time, so "review 21" showing first
        // means the newest comes first.
        TextView comment = (TextView) reviews.adapter.getView(0, null, list).findViewById(R.id.product_item_comment_content_tv);
        assertEquals("review 21", comment.getText().toString());
    }
}
