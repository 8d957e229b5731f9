/*
 * Tests the address list in its two roles. Opened from the profile tab, it deletes addresses and
 * sets the default. Opened with an address id under data, it acts as a picker that returns the
 * tapped AddressInfo. address() puts records straight into the server's addresses table, and row()
 * and text() read the visible list rows; these static helpers are also used by
 * AddressEditNewActivityTest. Steps that send a request are followed by app.until, because the
 * list and the toast change only after the reply.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.AddressInfo;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Store;

/** The delivery address list: from the profile (delete, set default) and as the order's picker. */
@RunWith(RobolectricTestRunner.class)
public class AddressManagerActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /** An address of the user's on the server, as the address endpoints keep them. */
    static JsonObject address(AppRule app, Store.User user, String name, int isDefault) {
        // The record holds the fields the screens read: region codes with their names, addr built
        // from the name, isDefault 1 or 0, and type 1. The id is a fresh string from the store.
        JsonObject address = new JsonObject();
        address.addProperty("id", String.valueOf(app.server().store.nextId()));
        address.addProperty("userId", user.userId);
        address.addProperty("name", name);
        address.addProperty("phone", "13912345678");
        address.addProperty("country", "中国");
        address.addProperty("province", "440000");
        address.addProperty("provinceName", "广东省");
        address.addProperty("city", "440300");
        address.addProperty("cityName", "深圳市");
        address.addProperty("area", "440305");
        address.addProperty("areaName", "南山区");
        address.addProperty("addr", name + "路1号");
        address.addProperty("isDefault", isDefault);
        address.addProperty("type", 1);
        app.server().store.table("addresses").add(address);
        return address;
    }

    static View row(ListView list, int position) {
        // getChildAt counts only the views on screen, so the headers are added and the first
        // visible position is taken off. With one header, position 1 and nothing scrolled, child 2
        // is returned. Null means that row is not laid out yet.
        return list.getChildAt(list.getHeaderViewsCount() + position - list.getFirstVisiblePosition());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Tab 3 of the main screen holds the address row; its view is waited for and tapped, and the
     * started activity is returned.
     */
    static AddressManagerActivity openFromProfile(AppRule app) {
        MainActivity main = app.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        app.until(() -> main.findViewById(R.id.my_trade_address_manage_rl) != null);
        app.click(main.findViewById(R.id.my_trade_address_manage_rl));
        return app.next(main);
    }

    @Test
    public void theListDeletesAfterConfirmingAndSetsTheDefault() {
        Store.User user = app.loggedIn("13800000101", "Nick");
        address(app, user, "甲", 1);
        JsonObject second = address(app, user, "乙", 0);
        AddressManagerActivity screen = openFromProfile(app);
        ListView list = screen.listView;
        // Waits for two rows plus whatever headers and footers the list has; the next line then
        // waits for the second row to be drawn.
        app.until(() -> list.getAdapter() != null && list.getCount() == list.getHeaderViewsCount() + 2 + list.getFooterViewsCount());
        app.until(() -> row(list, 1) != null);
        // The default address comes first and is labelled 默认地址.
        assertEquals("默认地址", text(row(list, 0), R.id.id_text_view));
        assertTrue(text(row(list, 0), R.id.receiver_name_text_view).endsWith("甲"));
        // The full address line joins province, city, district and addr.
        assertEquals("广东省深圳市南山区乙路1号", text(row(list, 1), R.id.address_text_view));

        // the second one becomes the default and moves to the top, here and on the server
        app.click(row(list, 1).findViewById(R.id.id_text_view));
        // Tapping the label on row 1 sets that address as the default. After the 设置成功 toast, the
        // server's record has isDefault 1 and the list is reordered.
        app.until(() -> "设置成功".equals(app.toast()));
        assertEquals(1, second.get("isDefault").getAsInt());
        app.until(() -> text(row(list, 0), R.id.receiver_name_text_view).endsWith("乙"));

        // deleting asks first: cancel keeps it, OK deletes it
        app.click(row(list, 1).findViewById(R.id.address_delete_tv));
        // The confirmation is the latest alert, and lb_dlg_btn_sec cancels it, so both records
        // remain.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        app.click(confirm.findViewById(R.id.lb_dlg_btn_sec));
        assertEquals(2, app.server().store.table("addresses").size());
        app.click(row(list, 1).findViewById(R.id.address_delete_tv));
        // lb_dlg_btn_fst confirms the delete. After the delete_success toast, one record is left
        // on the server and one in the adapter.
        app.click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.lb_dlg_btn_fst));
        app.until(() -> screen.getString(R.string.delete_success).equals(app.toast()));
        assertEquals(1, app.server().store.table("addresses").size());
        assertEquals(1, screen.addressAdapter.getCount());
    }

    @Test
    public void theOrderPicksAnAddressFromTheList() {
        Store.User user = app.loggedIn("13800000102", "Nick");
        JsonObject chosen = address(app, user, "甲", 1);
        JsonObject other = address(app, user, "乙", 0);
        app.launch();
        // as CreateOrderActivity opens it, with the order's current address
        Intent intent = new Intent().putExtra("data", chosen.get("id").getAsString());
        AddressManagerActivity picker = Robolectric.buildActivity(AddressManagerActivity.class, intent).setup().get();
        ListView list = picker.listView;
        app.until(() -> list.getAdapter() != null && row(list, 1) != null);
        // The current address, in row 0, shows its check mark.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.addr_choose_iv).getVisibility());

        // Tapping another row closes the picker at once, with RESULT_OK and that row's AddressInfo
        // under data.
        app.click(row(list, 1).findViewById(R.id.user_addr_container));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        AddressInfo picked = (AddressInfo) shadowOf(picker).getResultIntent().getSerializableExtra("data");
        assertEquals(other.get("id").getAsString(), picked.id);
    }

    @Test
    public void aNewAddressSavedFromTheEditorShowsInTheList() {
        app.loggedIn("13800000103", "Nick");
        AddressManagerActivity screen = openFromProfile(app);
        // With no addresses, the empty view is shown once the load finishes.
        app.until(() -> screen.noDataView.getVisibility() == View.VISIBLE);
        app.click(screen.findViewById(R.id.right_iv));
        AddressEditNewActivity editor = app.next(screen);
        // The shared helper fills the editor, giving 广东省广州市荔湾区 as the region.
        AddressEditNewActivityTest.fill(app, editor, "丙", "13912345678", "科技路8号");
        app.click(editor.findViewById(R.id.right_tv));
        app.until(editor::isFinishing);

        // The editor's result is handed to the list by hand; the list then reloads and shows the
        // new address.
        shadowOf(screen).receiveResult(new Intent(screen, AddressEditNewActivity.class),
                shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        ListView list = screen.listView;
        app.until(() -> list.getAdapter() != null && row(list, 0) != null);
        assertEquals("广东省广州市荔湾区科技路8号", text(row(list, 0), R.id.address_text_view));
        List<JsonObject> stored = app.server().store.table("addresses");
        // The only address is stored as the default.
        assertEquals(1, stored.get(0).get("isDefault").getAsInt());
    }
}
