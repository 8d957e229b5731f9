/*
 * Checks the wallet screen reached from tab 3 of the main screen. Orders written straight into the
 * server store's orders table become the balances and bills that the screen fetches. Each test
 * logs in, seeds orders through order(), opens the wallet with openFromProfile and then waits with
 * app.until, because the loads finish after the calls return. The first test walks the paging: 20
 * bills, then the rest, then an empty page, then a pull refresh. The second starts with no bills
 * and refreshes after one appears.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListAdapter;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** The wallet: balances and bills that follow from the user's orders, paged, refreshed. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Adds one order to the server's orders table with a fresh transaction id taken from the
     * store. Buyer and hunter are stored as small objects holding only userId and nickName. Sum
     * and time stay strings as given.
     */
    private void order(Store.User buyer, Store.User hunter, String status, String sum, String time) {
        JsonObject order = new JsonObject();
        order.addProperty("transaction_id", String.valueOf(app.server().store.nextId()));
        order.addProperty("status", status);
        order.addProperty("sum", sum);
        order.addProperty("created_time", time);
        order.add("buyer", user(buyer));
        order.add("hunter", user(hunter));
        app.server().store.table("orders").add(order);
    }

    private static JsonObject user(Store.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("userId", user.userId);
        json.addProperty("nickName", user.nickName);
        return json;
    }

    /**
     * Opens the main screen, switches to tab 3 and waits until the trade-flow row exists before
     * tapping it, since the tab's content is not there at once; returns the activity that the tap
     * started.
     */
    private AccountManagerActivity openFromProfile() {
        MainActivity main = app.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        app.until(() -> main.findViewById(R.id.my_trade_flowing_manage_rl) != null);
        app.click(main.findViewById(R.id.my_trade_flowing_manage_rl));
        return app.next(main);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Taps the list's footer, "load more". */
    private void loadMore(AccountManagerActivity wallet) {
        // The footer is the adapter's last position, so count - 1 hands back its view to be
        // clicked.
        ListAdapter adapter = wallet.listView.getAdapter();
        app.click(adapter.getView(adapter.getCount() - 1, null, wallet.listView));
    }

    @Test
    public void balancesAndBillsPageByPage() {
        // 28 orders in all: 25 finished sales of 10 each where the user is the hunter, one shipped
        // sale of 30, and purchases of 70 and 50.
        Store.User me = app.loggedIn("13800000401", "Nick");
        Store.User other = app.server().store.addUser("13800000402", "x", "Buyer", null);
        for (int i = 0; i < 25; i++) {
            order(other, me, "finished", "10", String.format("2015-06-01 10:%02d:00", i));
        }
        order(other, me, "shipped", "30", "2015-06-02 09:00:00");
        order(me, other, "started", "70", "2015-06-02 10:00:00");
        order(me, other, "canceled", "50", "2015-06-03 10:00:00");

        AccountManagerActivity wallet = openFromProfile();
        // tradeAdapter stays null until the first page of bills arrives.
        app.until(() -> wallet.tradeAdapter != null);
        assertEquals("¥330.00", text(wallet.tradeAccountBalanceText));
        assertEquals("¥300.00", text(wallet.tradeCashBalanceText));
        // Only the first 20 of the 28 bills come with the first page.
        assertEquals(20, wallet.tradeAdapter.getCount());
        assertEquals(-50.0, wallet.trades.get(1).getAmount(), 0);
        assertEquals("Buyer", wallet.trades.get(2).getThe_other_user().getNickName());

        // the list (two headers, a footer) hears of the next page; the one after is empty
        loadMore(wallet);
        // 28 bills plus the two headers and the footer give 31 rows. The second load asks for a
        // page past the end, so the count must still be 31 once isLoading drops.
        app.until(() -> wallet.listView.getCount() == 28 + 3);
        loadMore(wallet);
        app.until(() -> !wallet.isLoading);
        assertEquals(28 + 3, wallet.listView.getCount());

        // A refresh starts over from the first page, so the adapter goes back to 20 entries.
        wallet.listView.startRefresh();
        app.until(() -> wallet.tradeAdapter.getCount() == 20);
    }

    @Test
    public void aWalletWithoutBillsRefreshesAgainLater() {
        Store.User me = app.loggedIn("13800000403", "Nick");
        Store.User other = app.server().store.addUser("13800000404", "x", "Buyer", null);
        AccountManagerActivity wallet = openFromProfile();
        // With no orders the balance reads ¥0.00 and, once loading ends, no adapter has been made.
        app.until(() -> "¥0.00".equals(text(wallet.tradeAccountBalanceText)) && !wallet.isLoading);
        assertNull(wallet.tradeAdapter);

        // After the refresh picks up this order, 12.5 is shown with two decimals as ¥12.50.
        order(other, me, "finished", "12.5", "2015-06-01 10:00:00");
        wallet.listView.startRefresh();
        app.until(() -> wallet.tradeAdapter != null);
        assertEquals("¥12.50", text(wallet.tradeCashBalanceText));
    }
}
