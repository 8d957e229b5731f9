/*
 * Feeds ImageInfoHelper.getPictureUrls both a JSON array and the comma-and-colon string form, and
 * checks the ImageInfo list each one yields.
 */
package com.xiaofeng.yowoo.entity.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The images field of a product or story: JSON through Gson, else the older "url:desc,url" form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageInfoHelperTest {

    @Test
    public void parsesJsonAndFallsBackToTheSplitForm() {
        List<ImageInfo> json = ImageInfoHelper.getPictureUrls("[{\"url\":\"a.jpg\",\"desc\":\"sea\"},{\"url\":\"b.jpg\"}]");
        assertEquals(2, json.size());
        assertEquals("a.jpg", json.get(0).url);
        assertEquals("sea", json.get(0).desc);

        // Commas separate images and a colon separates a url from its desc; b.jpg has no desc.
        List<ImageInfo> split = ImageInfoHelper.getPictureUrls("a.jpg:sea,b.jpg");
        assertEquals(2, split.size());
        assertEquals("sea", split.get(0).desc);
        assertEquals("b.jpg", split.get(1).url);

        // An empty JSON array yields null rather than an empty list.
        assertNull(ImageInfoHelper.getPictureUrls("[]"));
    }
}
