/*
 * Drives the shipping flow from the seller's order detail; the Orders helpers open the screens and
 * hand each child's result back to its parent. A paid order is opened, and the ship form refuses
 * to send without a carrier. A carrier is then picked from LocalSearchActivity. The commit changes
 * the same order object held in the server's store, which the assertions read afterwards.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.android.controller.ActivityController;

import standin.Store;

/** The seller delivers a paid order: carrier picked from the server's list, tracking number typed. */
@RunWith(RobolectricTestRunner.class)
public class AddExpressInfoActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theSellerPicksTheCarrierTypesTheNumberAndTheOrderIsShipped() {
        Store store = app.server().store;
        Store.User seller = app.loggedIn("13900000001", "Potter");
        JsonObject order = Orders.order(store, store.addUser("13800000001", "", "Buyer", null), seller, "final_paid");
        ActivityController<OrderDetailActivity> detail = Orders.open(app, app.launch(), order);
        app.click(detail.get().findViewById(R.id.order_detail_left_btn));
        AddExpressInfoActivity express = Orders.child(detail.get(), AddExpressInfoActivity.class).get();

        // nothing is sent without a carrier
        ((EditText) express.findViewById(R.id.order_no_edit_text)).setText("SF1234567");
        // The tracking number alone is not enough: the commit stops with the select-company toast.
        app.click(express.findViewById(R.id.right_tv));
        assertEquals(express.getString(R.string.select_company_label), app.toast());

        app.click(express.findViewById(R.id.express_layout));
        LocalSearchActivity carriers = Orders.child(express, LocalSearchActivity.class).get();
        // The carrier list loads from the server, so the test waits for all six entries before
        // clicking.
        app.until(() -> carriers.adapter != null && carriers.adapter.getCount() == 6);
        // Position 1 is the entry whose name the next assertion expects.
        carriers.listView.performItemClick(null, 1, 0);
        Orders.back(express, carriers);
        assertEquals("顺丰速运", ((TextView) express.findViewById(R.id.express_name_text_view)).getText().toString());

        app.click(express.findViewById(R.id.right_tv));
        Orders.back(detail.get(), express);
        // Waits for the detail screen, back on top after the form closes, to show its right button
        // before the store is read.
        app.until(() -> detail.get().findViewById(R.id.order_detail_right_btn).getVisibility() == View.VISIBLE);
        // The order object is the one kept in the store, so the server's changes show here
        // directly.
        assertEquals("shipped", order.get("status").getAsString());
        assertEquals("顺丰速运", order.get("express_name").getAsString());
        assertEquals("SF1234567", order.get("express_no").getAsString());
    }
}
