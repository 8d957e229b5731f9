/*
 * Seeds the device gallery with eight camera pictures and one newer screenshot, then opens the
 * chooser from the first picture tile of the product form. It checks that the chooser refuses a
 * ninth tick beyond the eight slots it is given, can narrow the grid to one folder, and hands the
 * eight choices back to the form. There the screenshot comes first and all of them upload.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing pictures of the device for a product: folders, the limit of free slots, the answer. */
@RunWith(RobolectricTestRunner.class)
public class ImageChooserActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void choosesUpToTheFreeSlotsAndHandsTheChoiceBack() throws IOException {
        TestGallery.install();
        for (int i = 0; i < 8; i++) {
            // Colours 0x101010 to 0x808080 tell the eight camera pictures apart.
            TestGallery.addPicture("Camera", "c" + i + ".png", 40, 30, 0x101010 * (i + 1));
        }
        String shot = TestGallery.addPicture("Screens", "s.png", 30, 40, 0x00ff00);
        app.loggedIn("13800000001", "Seller");
        PublishProductActivity form = PublishSteps.open(app, app.launch(), R.id.publish_new_good_iv);
        GridView grid = (GridView) form.findViewById(R.id.ly_grid_album);
        app.click(grid.getChildAt(0).findViewById(R.id.image_view));
        app.click(form.photoMenuDialog.findViewById(R.id.second_item_view));
        ImageChooserActivity chooser = PublishSteps.chooser(app, form);
        // The chooser gets 8 as its type, the number of slots it may fill.
        assertEquals(8, chooser.getIntent().getIntExtra("type", 0));
        // All nine pictures show before a folder is chosen.
        assertEquals(9, chooser.gridView.getAdapter().getCount());

        // newest first: the screenshot, then seven of the camera's; the eighth camera one is refused
        PublishSteps.tick(app, chooser, 0, 1, 2, 3, 4, 5, 6, 7, 8);
        // The ninth tick exceeds the 8 slots, and the chooser shows its message dialog.
        assertTrue(chooser.messageDialog.isShowing());
        app.click(chooser.findViewById(R.id.left_menu));
        // The folder list names each folder with its picture count.
        app.click(PublishSteps.row("Screens (1)"));
        assertEquals(1, chooser.gridView.getAdapter().getCount());

        // done returns how many pictures reached the form, the 8 ticked before the refusal.
        assertEquals(8, PublishSteps.done(app, form, chooser));
        assertEquals(shot, form.uploadInfos.get(0).path);
        // The check on the add tile waits until every picture has uploaded.
        app.until(() -> PublishSteps.uploaded(form));
        // eight pictures leave no add tile
        assertEquals(8, grid.getAdapter().getCount());
    }
}
