/*
 * Exercises AddressEditActivity, built directly, by picking province and city through
 * LocalSearchActivity and then checking the record saved on the server. pick() opens the picker,
 * taps an entry and hands the picker's result back with receiveResult. The city field stays
 * disabled until a province is set, so the two picks must run in that order.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older address form (nothing in the app opens it): province and city from LocalSearchActivity
 * (types 4 and 5), the country from RegionChooserActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressEditActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /** Opens the picker behind the field, taps the entry named name, hands its answer back. */
    private void pick(AddressEditActivity form, int field, String name) {
        app.click(form.findViewById(field));
        // The request is peeked before app.next takes the picker, so the same intent can be
        // matched when the result is handed back.
        Intent request = shadowOf(form).peekNextStartedActivity();
        LocalSearchActivity search = app.next(form);
        ListView list = search.listView;
        // The entries load after the picker opens; the test waits until some are in the adapter.
        app.until(() -> search.adapter != null && search.adapter.getCount() > 0);
        // Every entry whose codeName matches is clicked, because the loop does not stop at the
        // first match.
        for (int i = 0; i < search.adapter.getCount(); i++) {
            if (search.categoryList.get(i).codeName.equals(name)) {
                // Item positions count the list's headers, so the index into categoryList is
                // shifted by getHeaderViewsCount.
                list.performItemClick(null, list.getHeaderViewsCount() + i, i);
            }
        }
        shadowOf(form).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    @Test
    public void provinceAndCityPickedFromTheListsAreSaved() {
        app.loggedIn("13800000301", "Nick");
        app.launch();
        AddressEditActivity form = Robolectric.buildActivity(AddressEditActivity.class).setup().get();
        // Before a province is chosen, the city row can't be tapped.
        assertFalse(form.findViewById(R.id.city_layout).isEnabled());
        pick(form, R.id.province_layout, "广东省");
        pick(form, R.id.city_layout, "深圳市");
        assertEquals("深圳市", ((TextView) form.findViewById(R.id.city_text_view)).getText().toString());
        ((EditText) form.findViewById(R.id.name_edit_text)).setText("丁");
        ((EditText) form.findViewById(R.id.phone_edit_text)).setText("13912345678");
        ((EditText) form.findViewById(R.id.address_edit_text)).setText("深南大道1号");
        app.click(form.findViewById(R.id.commit_text_view));
        app.until(form::isFinishing);

        // The form reports RESULT_OK as it closes, and the country is saved as 中国 although no
        // country was picked.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject saved = app.server().store.<JsonObject>table("addresses").get(0);
        assertEquals("广东省", saved.get("provinceName").getAsString());
        assertEquals("深圳市", saved.get("cityName").getAsString());
        assertEquals("中国", saved.get("country").getAsString());
    }
}
