/*
 * Walks from a product's detail screen through the buy dialog, taking its default choice, to the
 * order confirmation screen, after seeding a buyer, an optional address and a product priced 12.5
 * in the server store. The tests check the address and the total shown. Paying creates one started
 * order while the payment itself fails. A missing address sends the buyer to the address editor
 * instead of creating an order. The quantity field is capped at the stock.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** Confirming an order: address, postage, quantity, the order created and paid (billing answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Set by order(); the tests read it after that call.
     */
    private Store.User buyer;
    private JsonObject product;

    /** From the product's detail through the buy dialog to the order screen. */
    private CreateOrderActivity order(boolean withAddress) {
        Store store = app.server().store;
        buyer = app.loggedIn("13800000001", "Buyer");
        if (withAddress) {
            Shop.address(store, buyer);
        }
        product = Shop.product(store, store.addUser("13900000001", "", "Potter", null), "Teapot", "12.5", 3);
        ProductDetailActivity detail = Shop.open(app, app.launch(), product);
        app.click(detail.findViewById(R.id.product_buy_ll));
        // Buying at once takes the dialog's defaults, quantity 1.
        app.click(ShadowDialog.getLatestDialog().findViewById(R.id.buy_select_buy_tv));
        return app.next(detail);
    }

    @Test
    public void theOrderIsCreatedAndStandsUnpaid() {
        CreateOrderActivity screen = order(true);
        View pay = screen.findViewById(R.id.btn_goto_pay);
        // The test waits for pay to become enabled before reading the screen.
        app.until(pay::isEnabled);
        assertEquals("广东省广州市天河区1 Tianhe Road", ((TextView) screen.findViewById(R.id.buyer_addr)).getText().toString());
        // One item at 12.5 plus 10 postage gives 22.50.
        assertEquals("运费: ¥ 10\n实付款: ¥ 22.50", ((TextView) screen.findViewById(R.id.order_create_all_price)).getText().toString());

        app.click(pay);
        // The payment fails, yet the screen stays open and the order remains in the store.
        app.until(() -> app.toast() != null && app.toast().startsWith("支付失败"));
        assertFalse(screen.isFinishing());
        assertEquals(1, app.server().store.table("orders").size());
        JsonObject order = (JsonObject) app.server().store.table("orders").get(0);
        assertEquals("started", order.get("status").getAsString());
        assertEquals(buyer.userId, order.getAsJsonObject("buyer").get("userId").getAsString());
        assertEquals("1", order.get("quantity").getAsString());
        assertEquals("22.50", order.get("sum").getAsString());
    }

    @Test
    public void withoutAnAddressTheEditorOpensAndPayingAsksAgain() {
        CreateOrderActivity screen = order(false);
        // With no address on file the screen opens the editor for a result by itself.
        app.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult editor = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddressEditNewActivity.class.getName(), editor.intent.getComponent().getClassName());

        // Paying still without an address opens the editor again and creates no order.
        app.click(screen.findViewById(R.id.btn_goto_pay));
        app.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(AddressEditNewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app.server().store.table("orders").isEmpty());
    }

    @Test
    public void aQuantityAboveStockIsRefused() {
        CreateOrderActivity screen = order(true);
        EditText quantity = (EditText) screen.findViewById(R.id.order_create_et);
        quantity.setText("3");
        // At 3 the plus tap is refused with a toast naming the limit of 3.
        app.click(screen.findViewById(R.id.order_count_plus));
        assertEquals("库存为3, 请不要超出", app.toast());
        // A typed value above 3 is put back to 3.
        quantity.setText("9");
        assertEquals("3", quantity.getText().toString());
        // 99999999999 exceeds int's maximum of 2147483647 and still ends as 3.
        quantity.setText("99999999999");
        assertEquals("3", quantity.getText().toString());
    }
}
