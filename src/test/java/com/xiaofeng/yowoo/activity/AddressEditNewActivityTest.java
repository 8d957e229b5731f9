/*
 * Covers AddressEditNewActivity, both for a new address and for an address passed in the intent to
 * be edited. fill() types the text fields and sets the region through the wheel dialog. It waits
 * for the province rows to be laid out before moving the wheel, and AddressManagerActivityTest
 * uses it too. The first test submits the form step by step to show the order of checks: region,
 * street, then phone. The second edits a record made with AddressManagerActivityTest.address and
 * reads the stored object afterwards.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.AddressInfo;
import com.xiaofeng.yowoo.common.utils.JsonUtils;

import kankan.wheel.widget.WheelView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** Adding and editing an address with the region wheels, and the checks before it is sent. */
@RunWith(RobolectricTestRunner.class)
public class AddressEditNewActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /** Types the fields and turns the province wheel to 广东省 (its cities and districts follow). */
    static void fill(AppRule app, AddressEditNewActivity editor, String name, String phone, String street) {
        ((EditText) editor.findViewById(R.id.name_edit_text)).setText(name);
        ((EditText) editor.findViewById(R.id.phone_edit_text)).setText(phone);
        ((EditText) editor.findViewById(R.id.address_edit_text)).setText(street);
        app.click(editor.findViewById(R.id.addr_prov_city_district));
        // The region wheels are in the latest dialog, the one the tap opened.
        Dialog wheels = ShadowDialog.getLatestDialog();
        WheelView provinces = (WheelView) wheels.findViewById(R.id.addr_province);
        // a wheel holds one container; its rows come with the province list
        app.until(() -> ((ViewGroup) provinces.getChildAt(0)).getChildCount() > 2);
        provinces.c(2);
        // Dismissing the dialog leaves the chosen region in the form's field.
        wheels.dismiss();
    }

    @Test
    public void emptyFieldsAndABadPhoneAreRefused() {
        app.loggedIn("13800000201", "Nick");
        app.launch();
        AddressEditNewActivity editor = Robolectric.buildActivity(AddressEditNewActivity.class).setup().get();
        TextView submit = (TextView) editor.findViewById(R.id.right_tv);
        ((EditText) editor.findViewById(R.id.name_edit_text)).setText("丙");
        // Only a name is set, so the first refusal is for the empty region.
        app.click(submit);
        assertEquals(editor.getString(R.string.prov_city_dist_empty_hint), app.toast());

        // The phone 1391234 has seven digits and the street is empty, so the street check fails
        // first and the phone check after it.
        fill(app, editor, "丙", "1391234", "");
        // Only the province wheel was moved; city and district show as 广州市 and 荔湾区.
        assertEquals("广东省广州市荔湾区", ((TextView) editor.findViewById(R.id.addr_prov_city_district)).getText().toString());
        app.click(submit);
        assertEquals(editor.getString(R.string.address_empty_hint), app.toast());
        ((EditText) editor.findViewById(R.id.address_edit_text)).setText("科技路8号");
        app.click(submit);
        assertEquals(editor.getString(R.string.unvalid_phone_hint), app.toast());
        // After three refusals the screen stays open and nothing has reached the addresses table.
        assertFalse(editor.isFinishing());
        assertTrue(app.server().store.table("addresses").isEmpty());
    }

    @Test
    public void editingSavesTheChangedFields() {
        Store.User user = app.loggedIn("13800000202", "Nick");
        JsonObject stored = AddressManagerActivityTest.address(app, user, "甲", 1);
        app.launch();
        // The editor gets the stored record as an AddressInfo under data, and default_type 1.
        Intent edit = new Intent().putExtra("data", JsonUtils.fromJson(stored.toString(), AddressInfo.class))
                .putExtra("default_type", 1);
        AddressEditNewActivity editor = Robolectric.buildActivity(AddressEditNewActivity.class, edit).setup().get();
        // The region field is filled from the passed record before anything is touched.
        assertEquals("广东省深圳市南山区", ((TextView) editor.findViewById(R.id.addr_prov_city_district)).getText().toString());
        ((EditText) editor.findViewById(R.id.phone_edit_text)).setText("13700000000");
        app.click(editor.findViewById(R.id.right_tv));
        app.until(editor::isFinishing);
        // The store's object is updated in place. It gets the new phone, while the area code and
        // the default flag keep their earlier values.
        assertEquals("13700000000", stored.get("phone").getAsString());
        assertEquals("440305", stored.get("area").getAsString());
        assertEquals(1, stored.get("isDefault").getAsInt());
    }
}
