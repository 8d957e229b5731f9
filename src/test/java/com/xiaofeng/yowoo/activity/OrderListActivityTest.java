/*
 * Seeds orders straight into the server's store, launches the main screen and opens the profile
 * tab's sales and purchases rows. It checks that each list holds the right order, that a tap
 * starts the order detail, and that paging and refresh change the item count. profileRow selects
 * tab 3 and waits for the "tab_my" fragment's view before looking up a row. openList then taps
 * that row and waits until the started OrderListActivity has its adapter. Orders therefore have to
 * be in the store before app.launch and openList run.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.OrderBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** The order lists of the profile: what I bought, what I sold, paged, each opening its order. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Polls with app.until because the fragment and its view may not exist right after the tab
     * switch, and reading them earlier would dereference null.
     */
    private View profileRow(MainActivity main, int id) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        app.until(() -> {
            Fragment my = main.getSupportFragmentManager().findFragmentByTag("tab_my");
            return my != null && my.getView() != null;
        });
        return main.getSupportFragmentManager().findFragmentByTag("tab_my").getView().findViewById(id);
    }

    /**
     * The returned list is the activity that main started; a non-null orderAdapter shows the list
     * has been set up before any count is asserted.
     */
    private OrderListActivity openList(MainActivity main, int row) {
        app.click(profileRow(main, row));
        OrderListActivity list = app.next(main);
        app.until(() -> list.orderAdapter != null);
        return list;
    }

    private static String id(OrderListActivity list, int position) {
        return ((OrderBean) list.orderAdapter.getItem(position)).getTransaction_id();
    }

    @Test
    public void mySalesListWhatISoldAndMyOrdersWhatIBought() {
        Store store = app.server().store;
        Store.User me = app.loggedIn("13800000001", "Me");
        Store.User other = store.addUser("13900000001", "", "Potter", null);
        // me buys from other and other buys from me, one order each, so each list below holds
        // exactly one entry.
        JsonObject bought = Orders.order(store, me, other, "started");
        JsonObject sold = Orders.order(store, other, me, "final_paid");
        MainActivity main = app.launch();

        OrderListActivity sales = openList(main, R.id.tab_trade_sell_manage_rl);
        assertEquals(main.getString(R.string.sale_record), ((TextView) sales.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(1, sales.orderAdapter.getCount());
        assertEquals(sold.get("transaction_id").getAsString(), id(sales, 0));
        // The sale is in status final_paid and the test expects this action tip for it.
        assertEquals("去发货", ((OrderBean) sales.orderAdapter.getItem(0)).getAction_tips());
        // a tap opens the order's detail
        sales.listView.performItemClick(null, 1, 0);
        // Position 1 of the list view maps to adapter item 0, as the id check below shows, so one
        // row comes before the orders in the list view.
        Intent detail = shadowOf(sales).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id(sales, 0), ((OrderBean) detail.getSerializableExtra("order_detail")).getTransaction_id());

        OrderListActivity buys = openList(main, R.id.my_trade_buy_manage_rl);
        assertEquals(1, buys.orderAdapter.getCount());
        assertEquals(bought.get("transaction_id").getAsString(), id(buys, 0));
        // The purchase is in status started and the test expects this status description for it.
        assertEquals("待付款", ((OrderBean) buys.orderAdapter.getItem(0)).getStatus_desc());
    }

    @Test
    public void loadMoreAddsTheNextPageNewestFirst() {
        Store store = app.server().store;
        Store.User me = app.loggedIn("13800000001", "Me");
        Store.User other = store.addUser("13900000001", "", "Potter", null);
        JsonObject first = Orders.order(store, me, other, "finished");
        // The first order is made before twenty newer ones, so with newest first it is the last of
        // 21 and falls on the second page.
        for (int i = 0; i < 20; i++) {
            Orders.order(store, me, other, "started");
        }
        MainActivity main = app.launch();
        OrderListActivity list = openList(main, R.id.my_trade_buy_manage_rl);
        // Only 20 of the 21 orders arrive at first, so a page holds 20 here.
        assertEquals(20, list.orderAdapter.getCount());

        ((View) list.listView.findViewById(R.id.listview_footer_content).getParent()).performClick();
        // Clicking the footer's parent asks for the next page; the wait ends when the one
        // remaining order is appended, and index 20 must then be the oldest order.
        app.until(() -> list.orderAdapter.getCount() == 21);
        assertEquals(first.get("transaction_id").getAsString(), id(list, 20));
        // a pull to refresh starts again from the first page
        list.listView.startRefresh();
        // Dropping back to 20 shows that the refresh replaced the list with page one rather than
        // appending to it.
        app.until(() -> list.orderAdapter.getCount() == 20);
    }
}
