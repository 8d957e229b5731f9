/*
 * Drives the product form opened from the tab bar's publish menu through PublishSteps, with
 * pictures placed in TestGallery first. Text fields are set directly. The region and category
 * pickers are answered with receiveResult, and pictures go through the image chooser. Tapping
 * rightView publishes, and the store's "products" table is polled for the result. The seller and
 * form fields are set by openForm, which every test calls before anything else.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import java.io.IOException;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

/** Publishing a product: pictures, place, category, title, price, stock, pay type and deposit. */
@RunWith(RobolectricTestRunner.class)
public class PublishProductActivityTest {

    @Rule
    public AppRule app = new AppRule();

    /**
     * Set by openForm together with form; both are null until it runs.
     */
    private Store.User seller;
    private PublishProductActivity form;

    /**
     * TestGallery is installed before pictures are added; picture i is (60 + i) by 40, so p0 and
     * p1 differ, and the user logs in before app.launch so the form publishes as that seller.
     */
    private void openForm(int pictures) throws IOException {
        TestGallery.install();
        for (int i = 0; i < pictures; i++) {
            TestGallery.addPicture("Camera", "p" + i + ".png", 60 + i, 40, 0x203040 * (i + 1));
        }
        seller = app.loggedIn("13800000001", "Seller");
        form = PublishSteps.open(app, app.launch(), R.id.publish_new_good_iv);
    }

    /** The add tile, the photo menu's album row, the chooser; the uploads start. */
    private void addPictures(int... positions) {
        GridView grid = (GridView) form.findViewById(R.id.ly_grid_album);
        // The add tile follows the pictures already in the grid, so its child index is
        // uploadInfos.size(): 0 on an empty form.
        app.click(grid.getChildAt(form.uploadInfos.size()).findViewById(R.id.image_view));
        app.click(form.photoMenuDialog.findViewById(R.id.second_item_view));
        ImageChooserActivity chooser = PublishSteps.chooser(app, form);
        PublishSteps.tick(app, chooser, positions);
        PublishSteps.done(app, form, chooser);
    }

    /** The answers of the region and category pickers the form opens. */
    private void pickPlaceAndCategory() {
        app.click(form.findViewById(R.id.country_linearlayout));
        // The region picker is never built; its intent is checked and answered through
        // receiveResult with region and country extras.
        Intent region = shadowOf(form).getNextStartedActivity();
        assertEquals(RegionChooserActivity.class.getName(), region.getComponent().getClassName());
        shadowOf(form).receiveResult(region, Activity.RESULT_OK,
                new Intent().putExtra("region", "日本").putExtra("country", "亚洲"));
        app.click(form.findViewById(R.id.category_linearlayout));
        Intent category = shadowOf(form).getNextStartedActivity();
        // The category picker is started with type 1 and answered with the category in the data
        // extra.
        assertEquals(1, category.getIntExtra("type", 0));
        shadowOf(form).receiveResult(category, Activity.RESULT_OK, new Intent().putExtra("data", "数码"));
    }

    /**
     * Sets the text directly, without key events.
     */
    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private List<JsonObject> products() {
        // Read afresh on every call so the polls below see rows the server adds.
        return app.server().store.table("products");
    }

    @Test
    public void oneTapPublishesOnceTheUploadsAreDoneAndTheDetailShowsIt() throws IOException {
        openForm(2);
        pickPlaceAndCategory();
        type(R.id.product_name_et, "Film camera");
        type(R.id.product_price_et, "99.5");
        type(R.id.product_count_et, "3");
        ((Spinner) form.findViewById(R.id.product_type_spinner)).setSelection(1);
        // Spinner position 1 gives payType "1", which requires a deposit, so one is typed.
        type(R.id.product_deposite_et, "10");
        type(R.id.instruction_edit_text_view, "Works well");
        // publish is tapped while the pictures still upload
        addPictures(0, 1);
        // Publish is tapped before the uploads finish, and the product must still be stored
        // exactly once, with both pictures.
        app.click(form.rightView);

        app.until(() -> products().size() == 1);
        JsonObject product = products().get(0);
        assertEquals("Film camera", product.get("title").getAsString());
        // The price keeps the typed text "99.5" and the stock becomes the number 3.
        assertEquals("99.5", product.get("currentPrice").getAsString());
        assertEquals(3, product.get("stock").getAsInt());
        assertEquals("1", product.get("payType").getAsString());
        assertEquals("10", product.get("deposit").getAsString());
        assertEquals("日本", product.get("region").getAsString());
        assertEquals("数码", product.get("category").getAsString());
        assertEquals(seller.userId, product.getAsJsonObject("userInfo").get("userId").getAsString());
        // images is a JSON string inside the product; each of its two urls must name a file stored
        // on the server.
        JsonArray images = JsonParser.parseString(product.get("images").getAsString()).getAsJsonArray();
        assertEquals(2, images.size());
        for (int i = 0; i < 2; i++) {
            assertNotNull(app.server().store.file(images.get(i).getAsJsonObject().get("url").getAsString()));
        }
        // cover is a JSON object string whose url equals the first image's, so the first picked
        // picture becomes the cover.
        String cover = JsonParser.parseString(product.get("cover").getAsString()).getAsJsonObject().get("url").getAsString();
        assertEquals(images.get(0).getAsJsonObject().get("url").getAsString(), cover);
        // The form finishes after publishing, and the success toast is the latest one shown.
        app.until(form::isFinishing);
        assertEquals(form.getString(R.string.hunter_publish_success), app.toast());

        // A fresh detail screen opened with only the product_id must load the new product's name
        // from the server.
        Intent open = new Intent(app.app(), ProductDetailActivity.class).putExtra("product_id", product.get("id").getAsString());
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, open).setup().get();
        app.until(() -> "Film camera".equals(detail.nameText.getText().toString()));
    }

    @Test
    public void refusesAMissingTitleOrPriceAndAPayType1WithoutDeposit() throws IOException {
        // With no pictures, every check can be tripped in turn; each tap shows the toast of the
        // first failing rule: title, then price, then a deposit for pay type 1, then at least one
        // picture.
        openForm(0);
        type(R.id.instruction_edit_text_view, "Works well");
        pickPlaceAndCategory();
        app.click(form.rightView);
        assertEquals("标题不能为空", app.toast());
        type(R.id.product_name_et, "Film camera");
        app.click(form.rightView);
        assertEquals("请输入价格", app.toast());
        type(R.id.product_price_et, "99.5");
        type(R.id.product_count_et, "3");
        ((Spinner) form.findViewById(R.id.product_type_spinner)).setSelection(1);
        app.click(form.rightView);
        assertEquals("请输入定金", app.toast());
        type(R.id.product_deposite_et, "10");
        app.click(form.rightView);
        assertEquals("请至少上传一张图片", app.toast());
        // After the refusals the publish button is still visible and nothing has reached the
        // products table.
        assertEquals(View.VISIBLE, form.rightView.getVisibility());
        assertTrue(products().isEmpty());
    }

    @Test
    public void deleteRemovesThePictureAndCancelLeaves() throws IOException {
        openForm(2);
        addPictures(0, 1);
        // Both uploads are awaited first, and the second picture's path is kept to check which
        // picture remains.
        app.until(() -> PublishSteps.uploaded(form));
        String second = form.uploadInfos.get(1).path;
        GridView grid = (GridView) form.findViewById(R.id.ly_grid_album);
        // A long click on the first tile opens the image options dialog, whose second row deletes
        // it, so the former second picture moves to index 0.
        grid.getChildAt(0).findViewById(R.id.image_view).performLongClick();
        app.click(form.imageOptionsDialog.findViewById(R.id.second_item_view));
        assertEquals(1, form.uploadInfos.size());
        assertEquals(second, form.uploadInfos.get(0).path);
        // left_tv cancels the form, which then finishes.
        app.click(form.findViewById(R.id.left_tv));
        assertTrue(form.isFinishing());
    }
}
