/*
 * Checks that tapping a thumbnail in the story publisher's photo chooser opens the full-size pager
 * on that picture and lets the user page onward. It seeds a three-picture gallery through
 * TestGallery and logs a user in through AppRule. It then walks the publish steps with
 * PublishSteps and reads the pager's adapter to compare the page count, the current index and the
 * url argument of the current page's fragment.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.widget.HackyViewPager;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Viewing pictures full size: the pager opens at the tapped one and pages through the rest. */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void opensAtTheTappedPictureAndPagesThrough() throws IOException {
        TestGallery.install();
        String[] paths = new String[3];
        for (int i = 0; i < 3; i++) {
            // Fills the array back to front: i=0 lands in paths[2] and i=2 in paths[0]. Each
            // picture gets its own colour argument, i+1 times the same step.
            paths[2 - i] = TestGallery.addPicture("Camera", "c" + i + ".png", 40, 30, 0x303030 * (i + 1));
        }
        app.loggedIn("13800000001", "Writer");
        PublishStoryActivity story = PublishSteps.open(app, app.launch(), R.id.publish_new_story_iv);
        app.click(story.findViewById(R.id.publish_bottom_pic));
        app.click(PublishSteps.row(story.getString(R.string.selected_photos)));
        ImageChooserActivity chooser = PublishSteps.chooser(app, story);
        // Taps the grid's second cell, index 1, so the pager must open at item 1 and show
        // paths[1].
        app.click(chooser.gridView.getChildAt(1).findViewById(R.id.image_view));

        ImagePagerActivity viewer = app.next(chooser);
        HackyViewPager pager = (HackyViewPager) viewer.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("file://" + paths[1], shown(pager));
        pager.setCurrentItem(2);
        // Polls with app.until instead of asserting at once, until the current page's url matches
        // paths[2].
        app.until(() -> ("file://" + paths[2]).equals(shown(pager)));
    }

    /** The address of the picture on the current page. */
    private static String shown(HackyViewPager pager) {
        // Asks the adapter for the fragment at the current position and reads the url argument it
        // was built with.
        Fragment page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getArguments().getString("url");
    }
}
