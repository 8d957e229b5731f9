/*
 * Opens the tracking screen for a shipped order from its detail screen and checks the tracking
 * list and the confirm-receipt flow for buyer and seller. step and logistics seed the server
 * store's tracking table and an order, follow the detail screen's right button into
 * LogisticsActivity, and wait for its list adapter. loading scans Robolectric's shown dialogs for
 * a LoadingDialog still on screen, so a test can check that no progress dialog is left open after
 * a confirmation.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** A shipped order's tracking steps and the buyer's confirmation of receipt. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Adds one tracking step with the same express name and number that logistics sets on the
     * order, plus its own time and text.
     */
    private static void step(Store store, String time, String context) {
        JsonObject step = new JsonObject();
        step.addProperty("expressName", "顺丰速运");
        step.addProperty("expressNo", "SF1");
        step.addProperty("time", time);
        step.addProperty("context", context);
        store.<JsonObject>table("tracking").add(step);
    }

    private LogisticsActivity logistics(Store.User buyer, Store.User seller, Store store) {
        JsonObject order = Orders.order(store, buyer, seller, "shipped");
        order.addProperty("express_name", "顺丰速运");
        order.addProperty("express_no", "SF1");
        // Steps are added oldest first; the screen lists them newest first, and its header shows
        // the first step's time as the ship time.
        step(store, "2015-06-02 09:00:00", "已揽收");
        step(store, "2015-06-03 18:00:00", "派送中");
        ActivityController<OrderDetailActivity> detail = Orders.open(app, app.launch(), order);
        app.click(detail.get().findViewById(R.id.order_detail_right_btn));
        LogisticsActivity logistics = app.next(detail.get());
        // The adapter is set only once tracking data has loaded, so this wait is what makes the
        // list readable.
        app.until(() -> logistics.listView.getAdapter() != null);
        return logistics;
    }

    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing filters out dialogs that were shown earlier and have since been dismissed.
            if (dialog instanceof LoadingDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theBuyerSeesTheStepsAndConfirmsReceiptAfterSayingNoOnce() {
        Store store = app.server().store;
        Store.User seller = store.addUser("13900000001", "", "Potter", null);
        LogisticsActivity screen = logistics(app.loggedIn("13800000001", "Buyer"), seller, store);
        assertEquals("发货时间：2015-06-02 09:00:00",
                ((TextView) screen.findViewById(R.id.logistics_item_head_time_tv)).getText().toString());
        // the steps, newest first
        ListAdapter steps = ((HeaderViewListAdapter) screen.listView.getAdapter()).getWrappedAdapter();
        assertEquals(2, steps.getCount());
        View newest = steps.getView(0, null, screen.listView);
        assertEquals("派送中", ((TextView) newest.findViewById(R.id.logistics_item_content_tv)).getText().toString());

        View received = screen.findViewById(R.id.logistics_detail_recevie_btn);
        app.click(received);
        // The first tap is answered No, which must start no loading dialog and leave the button in
        // place.
        app.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(!loading());
        app.click(received);
        app.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming receipt hides the button once the server accepts it. The screen then sets
        // RESULT_OK for its caller, and the order's status becomes "confirmed".
        app.until(() -> received.getVisibility() == View.GONE);
        assertTrue(!loading());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        List<JsonObject> orders = store.table("orders");
        assertEquals("confirmed", orders.get(0).get("status").getAsString());
    }

    @Test
    public void theSellerCannotConfirmReceiptAndIsToldSo() {
        Store store = app.server().store;
        Store.User seller = app.loggedIn("13900000001", "Potter");
        LogisticsActivity screen = logistics(store.addUser("13800000001", "", "Buyer", null), seller, store);
        app.click(screen.findViewById(R.id.logistics_detail_recevie_btn));
        app.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The server rejects a seller's confirmation, and its message appears as a toast. The
        // button stays visible and the order stays "shipped".
        app.until(() -> "你不是该订单的买家".equals(app.toast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.logistics_detail_recevie_btn).getVisibility());
        assertEquals("shipped", ((JsonObject) store.table("orders").get(0)).get("status").getAsString());
    }
}
