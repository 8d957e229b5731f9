/*
 * Drives the region chooser with Robolectric. The app is launched first so that its start-up work
 * runs. The chooser is then built directly with an int "data" extra, and the second continent row
 * is tapped, which fills the area list. Clicking the first area row finishes the chooser, and its
 * result code and extras are checked.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing a country by continent from the area codes the start cached. */
@RunWith(RobolectricTestRunner.class)
public class RegionChooserActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aTappedCountryReturnsWithItsContinent() {
        // The continent list is filled from what this launch cached, so the chooser is built only
        // after it.
        app.launch();
        RegionChooserActivity chooser = Robolectric.buildActivity(RegionChooserActivity.class,
                new Intent().putExtra("data", 3)).setup().get();
        ListView continents = (ListView) chooser.findViewById(R.id.continent_list_view);
        ListView areas = (ListView) chooser.findViewById(R.id.area_list_view);
        // Rows are laid out asynchronously; waiting for all four makes getChildAt(1) a real row.
        app.until(() -> continents.getChildCount() == 4);
        app.click(continents.getChildAt(1).findViewById(R.id.content_text_view));
        // With a null view and id 0, performItemClick still fires the item listener for position
        // 0, as a tap on the first area would.
        areas.performItemClick(null, 0, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals("法国", shadowOf(chooser).getResultIntent().getStringExtra("region"));
        assertEquals("欧洲", shadowOf(chooser).getResultIntent().getStringExtra("country"));
    }
}
