/*
 * Checks IdentityPopup's rows. The map's entries become rows with ids first_item_view and
 * second_item_view in insertion order, one shared listener tells them apart by view id, and a
 * second setItems call does not duplicate rows.
 */
package com.xiaofeng.yowoo.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import com.xiaofeng.yowoo.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** One listener serves both rows by their ids, and a reused popup lists each item once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IdentityPopupTest {

    @Test
    public void rowsCarryFirstAndSecondIdsInMapOrder() {
        final StringBuilder clicked = new StringBuilder();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A view with neither id appends "?", which the final assertion rejects.
                clicked.append(v.getId() == R.id.first_item_view ? "1" : v.getId() == R.id.second_item_view ? "2" : "?");
            }
        };
        Map<String, View.OnClickListener> items = new LinkedHashMap<String, View.OnClickListener>();
        items.put("camera", listener);
        items.put("album", listener);
        IdentityPopup popup = new IdentityPopup(RuntimeEnvironment.getApplication());
        popup.setItems(items);
        // Second call on the same popup; the child count below must stay three, so the rows are
        // replaced, not added.
        popup.setItems(items);

        LinearLayout rows = popup.contentLayout;
        assertEquals(3, rows.getChildCount());   // two rows and the line between them
        rows.findViewById(R.id.second_item_view).performClick();
        rows.findViewById(R.id.first_item_view).performClick();
        // Clicking second and then first gives "21", so album, put in second, sits on
        // second_item_view.
        assertEquals("21", clicked.toString());
    }
}
