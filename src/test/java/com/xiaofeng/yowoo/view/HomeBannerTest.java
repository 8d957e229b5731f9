/*
 * Adds one banner to the server's banners table, launches MainActivity, taps the banner pager and
 * checks the activity it starts: ProductDetailActivity, with the product id cut from the banner's
 * url.
 */
package com.xiaofeng.yowoo.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.MainActivity;
import com.xiaofeng.yowoo.activity.ProductDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page's banner pager: a product banner opens its product. */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void aProductBannerOpensItsProduct() {
        JsonObject banner = new JsonObject();
        banner.addProperty("picture", "banner.jpg");
        banner.addProperty("title", "Teapots");
        banner.addProperty("type", "view");
        // the app takes the id from after the link's first 21 characters
        banner.addProperty("url", "yowoo://product/view/100123");
        app.server().store.<JsonObject>table("banners").add(banner);
        MainActivity main = app.launch();
        // Waits for the home layout so the banner view has been filled before the tap.
        app.until(() -> main.findViewById(R.id.home_main_layout).isShown());
        app.click(main.findViewById(R.id.ad_viewpager_netiv));
        // Robolectric records the intents an activity starts; this takes the one the tap fired.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("100123", opened.getStringExtra("product_id"));
    }
}
