/*
 * Walks orders through their states on the detail screen as buyer and as seller, against the order
 * rows in the server store. users seeds a seller and logs the buyer in before each test.
 * Orders.order creates an order in a given status, Orders.open shows it, and Orders.as switches
 * the logged-in side. Requests go through ReturnGoodActivity (askFrom, submit) or a confirmation
 * dialog (yes), and back pauses and resumes the detail so it reloads. Assertions read both the
 * screen and the order JsonObject, whose status changes as the server handles each request.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** An order's detail: what each side sees in each state, and the cancel and return requests. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Rule
    public AppRule app = new AppRule();

    private Store store;
    private Store.User buyer;
    private Store.User seller;

    @Before
    public void users() {
        store = app.server().store;
        seller = store.addUser("13900000001", "", "Potter", null);
        buyer = app.loggedIn("13800000001", "Buyer");
    }

    private static String text(ActivityController<?> screen, int id) {
        // Reads a TextView's text by id from the controller's current activity.
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    private static int shown(ActivityController<?> screen, int id) {
        // Returns the view's visibility constant, such as View.VISIBLE or View.GONE.
        return screen.get().findViewById(id).getVisibility();
    }

    private void yes() {
        // The latest dialog must be an AlertDialog, so this is only called right after an action
        // that opened one.
        app.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The detail again after another screen, which reloads it. */
    private void back(ActivityController<OrderDetailActivity> detail, String notice) {
        detail.pause().resume();
        // The reload is asynchronous, so the notice text is polled until it equals the expected
        // one.
        app.until(() -> text(detail, R.id.order_detail_notify_tv).equals(notice));
    }

    private ReturnGoodActivity askFrom(ActivityController<OrderDetailActivity> detail) {
        // right_tv opens the request form: a cancel request for a paid order, a return request for
        // a shipped one.
        app.click(detail.get().findViewById(R.id.right_tv));
        return app.next(detail.get());
    }

    private void submit(ReturnGoodActivity form, String reason, String amount) {
        ((EditText) form.findViewById(R.id.return_good_reson_et)).setText(reason);
        ((EditText) form.findViewById(R.id.return_good_return_price_et)).setText(amount);
        // A rejected submission leaves the form open, so tests submit the same form again.
        app.click(form.findViewById(R.id.return_good_commit_tv));
    }

    @Test
    public void theBuyerSeesAnUnpaidOrderWithItsPayButtonTheSellerDoesNotAndCallsItOff() {
        JsonObject order = Orders.order(store, buyer, seller, "started");
        ActivityController<OrderDetailActivity> detail = Orders.open(app, app.launch(), order);
        // The order is priced at 35.0, the limit for later refund amounts.
        assertEquals("¥35.0", text(detail, R.id.order_detail_price_tv));
        assertEquals("收货地址：广州市1 Tianhe Road", text(detail, R.id.order_detail_buyer_user_address_tv));
        TextView ordered = (TextView) detail.get().findViewById(R.id.order_detail_logistics_layout1)
                .findViewById(R.id.order_detail_logistics_state_tv);
        // For a "started" order, the first logistics step's state text is drawn in bg_blue.
        assertEquals(detail.get().getResources().getColor(R.color.bg_blue), ordered.getCurrentTextColor());
        assertEquals(View.VISIBLE, shown(detail, R.id.order_detail_left_btn));
        assertEquals(detail.get().getString(R.string.order_action_pay_deposit), text(detail, R.id.order_detail_left_btn));
        // billing answers unpaid, and the order stays so
        app.click(detail.get().findViewById(R.id.order_detail_left_btn));
        app.until(() -> "支付失败：支付宝支付不可用".equals(app.toast()));
        assertEquals("started", order.get("status").getAsString());

        Orders.as(app, seller);
        // Opens the same order again as the seller, giving a second controller on top of the
        // buyer's screen.
        ActivityController<OrderDetailActivity> sellers = Orders.open(app, detail.get(), order);
        // The seller gets no pay button for an unpaid order.
        assertEquals(View.GONE, shown(sellers, R.id.order_detail_left_btn));
        // either side may call off an unpaid order, with a reason
        app.click(sellers.get().findViewById(R.id.right_tv));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.content_edit)).setText("Out of stock");
        // Confirms the cancel dialog after the reason was typed into its content_edit field.
        yes();
        app.until(() -> text(sellers, R.id.order_detail_notify_tv).equals("订单关闭"));
        assertEquals("closed", order.get("status").getAsString());
    }

    @Test
    public void theBuyerAsksToCancelRevokesAsksAgainAndTheSellerAgrees() {
        JsonObject order = Orders.order(store, buyer, seller, "final_paid");
        ActivityController<OrderDetailActivity> detail = Orders.open(app, app.launch(), order);
        ReturnGoodActivity form = askFrom(detail);
        submit(form, "Changed my mind", "50");
        // 50 is above the 35.0 paid, so the server rejects it with a toast and the status stays
        // "final_paid"; 20 is then accepted.
        app.until(() -> "退款金额不能超过付款金额".equals(app.toast()));
        assertEquals("final_paid", order.get("status").getAsString());
        submit(form, "Changed my mind", "20");
        app.until(form::isFinishing);
        assertEquals("on_cancel", order.get("status").getAsString());
        // The requested amount is kept on the order under cancal_amount as the string "20".
        assertEquals("20", order.get("cancal_amount").getAsString());

        back(detail, "申请取消中...");
        // The cancel amount shows as ¥20, without the decimal the price shows.
        assertEquals("¥20", text(detail, R.id.order_detail_cancle_price_tv));
        // While a request is pending, right_tv turns into revoke; confirming it brings back
        // "final_paid" and hides the notice.
        assertEquals(detail.get().getString(R.string.app_revoke), text(detail, R.id.right_tv));
        app.click(detail.get().findViewById(R.id.right_tv));
        yes();
        app.until(() -> shown(detail, R.id.order_detail_notify_tv) == View.GONE);
        assertEquals("final_paid", order.get("status").getAsString());

        // 35 equals the amount paid, so this request is accepted.
        submit(askFrom(detail), "Found it cheaper", "35");
        app.until(() -> "on_cancel".equals(order.get("status").getAsString()));
        Orders.as(app, seller);
        ActivityController<OrderDetailActivity> sellers = Orders.open(app, detail.get(), order);
        assertEquals("买家申请取消中...", text(sellers, R.id.order_detail_notify_tv));
        assertEquals(View.VISIBLE, shown(sellers, R.id.order_detail_left_btn));
        // The seller's left button agrees to the cancel; after yes the order is "canceled".
        app.click(sellers.get().findViewById(R.id.order_detail_left_btn));
        yes();
        app.until(() -> text(sellers, R.id.order_detail_notify_tv).equals("订单已取消"));
        assertEquals("canceled", order.get("status").getAsString());
    }

    @Test
    public void theBuyerAsksForAReturnRevokesAsksAgainAndTheSellerRefuses() {
        JsonObject order = Orders.order(store, buyer, seller, "shipped");
        ActivityController<OrderDetailActivity> detail = Orders.open(app, app.launch(), order);
        assertEquals(detail.get().getString(R.string.order_action_ask_return), text(detail, R.id.right_tv));
        ReturnGoodActivity form = askFrom(detail);
        // the last reason, "other", is typed in
        Spinner reasons = (Spinner) form.findViewById(R.id.return_good_spinner);
        // The last spinner entry needs a typed reason. The toasts are asserted without waiting, so
        // these checks run on the form before anything is sent.
        reasons.setSelection(reasons.getCount() - 1);
        app.click(form.findViewById(R.id.return_good_commit_tv));
        assertEquals("请输入退款理由", app.toast());
        submit(form, "Cracked lid", ".");
        // "." is not accepted as an amount.
        assertEquals("请输入退款金额", app.toast());
        // 35.00 equals the amount paid; the typed reason is stored on the order as cancel_reason.
        submit(form, "Cracked lid", "35.00");
        app.until(form::isFinishing);
        assertEquals("on_return", order.get("status").getAsString());
        assertEquals("Cracked lid", order.get("cancel_reason").getAsString());
        // the buyer takes it back and asks again
        back(detail, "申请退货中...");
        app.click(detail.get().findViewById(R.id.right_tv));
        yes();
        app.until(() -> shown(detail, R.id.order_detail_notify_tv) == View.GONE);
        assertEquals("shipped", order.get("status").getAsString());
        submit(askFrom(detail), "Cracked lid", "35.00");
        app.until(() -> "on_return".equals(order.get("status").getAsString()));

        Orders.as(app, seller);
        ActivityController<OrderDetailActivity> sellers = Orders.open(app, detail.get(), order);
        assertEquals("买家申请退货中...", text(sellers, R.id.order_detail_notify_tv));
        // The seller's right button refuses the return; after yes the order goes back to
        // "shipped".
        app.click(sellers.get().findViewById(R.id.order_detail_right_btn));
        yes();
        app.until(() -> shown(sellers, R.id.order_detail_notify_tv) == View.GONE);
        assertEquals("shipped", order.get("status").getAsString());
    }

    @Test
    public void aRequestTheOrderNoLongerAllowsIsRefusedAndTheScreenSaysWhy() {
        JsonObject order = Orders.order(store, buyer, seller, "final_paid");
        ActivityController<OrderDetailActivity> detail = Orders.open(app, app.launch(), order);
        // the seller ships while the buyer's screen still offers to cancel
        order.addProperty("status", "shipped");
        ReturnGoodActivity form = askFrom(detail);
        submit(form, "Changed my mind", "10");
        app.until(() -> "订单已发货，不能申请取消".equals(app.toast()));
        assertTrue(!form.isFinishing());
        // The server refuses the cancel for a shipped order: a toast explains why, the form stays
        // open and the status is unchanged.
        assertEquals("shipped", order.get("status").getAsString());
    }
}
