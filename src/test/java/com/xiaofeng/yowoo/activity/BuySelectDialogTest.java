/*
 * Drives a product's buy dialog against the app rule's server: openDialog seeds a seller's
 * product, optionally with two option groups and three priced combos, opens its detail screen,
 * taps buy and keeps the dialog that appears. The row, pick and text helpers read views straight
 * from that dialog, so each test calls openDialog first. The tests check the price range, the
 * chosen combo's price and stock, the quantity total, the refusals, and the order info handed to
 * the next screen.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** The buy dialog of a product: options resolve the combo, its price and stock; the quantity. */
@RunWith(RobolectricTestRunner.class)
public class BuySelectDialogTest {

    @Rule
    public AppRule app = new AppRule();

    private ProductDetailActivity detail;
    /**
     * Set by openDialog; row, pick and text all read it.
     */
    private Dialog dialog;

    private JsonObject openDialog(boolean withSpecs) {
        Store store = app.server().store;
        app.loggedIn("13800000001", "Buyer");
        JsonObject product = Shop.product(store, store.addUser("13900000001", "", "Potter", null), "Teapot", "12", 3);
        if (withSpecs) {
            // The groups are Colour (red, blue) and Size (S, L); only three of the four pairs have
            // combos, priced 12, 15 and 12 with stocks 1, 2 and 4.
            Shop.specs(product, "[{L1:{id:'c',name:'Colour'},L2:[{id:'red',name:'Red',parentId:'c'},{id:'blue',name:'Blue',parentId:'c'}]},"
                    + "{L1:{id:'s',name:'Size'},L2:[{id:'S',name:'S',parentId:'s'},{id:'L',name:'L',parentId:'s'}]}]",
                    "[{comb:'red,S',price:12,stock:1},{comb:'red,L',price:15,stock:2},{comb:'blue,S',price:12,stock:4}]");
        }
        detail = Shop.open(app, app.launch(), product);
        app.click(detail.findViewById(R.id.product_buy_ll));
        // The last dialog shown after the buy tap is taken as the buy dialog.
        dialog = ShadowDialog.getLatestDialog();
        return product;
    }

    /** The row of the spec list at position (the last row is the quantity's). */
    private View row(int position) {
        ListView list = (ListView) dialog.findViewById(R.id.buy_select_lv);
        // A null convertView asks the adapter for a new row view rather than a reused one.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * group is the row of an option group and option the item in that row's grid, so pick(1, 1)
     * taps Size L.
     */
    private void pick(int group, int option) {
        GridView grid = (GridView) row(group).findViewById(R.id.buy_select_text_gv);
        app.click(grid.getAdapter().getView(option, null, grid).findViewById(R.id.buy_select_text_item_tv));
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void optionsResolveTheComboWhosePriceStockAndQuantityGoToTheOrder() {
        openDialog(true);
        // Before any choice the label spans the cheapest and dearest combos, 12 and 15.
        assertEquals("¥12.0 ~ ¥15.0", text(R.id.buy_select_price_tv));
        pick(0, 0);
        pick(1, 1);
        // Red with L resolves the combo red,L at 15.
        assertEquals("¥ 15.0", text(R.id.buy_select_price_tv));
        // The two option groups take rows 0 and 1, so the quantity row is 2.
        View quantity = row(2);
        assertEquals("库存：2件", ((TextView) quantity.findViewById(R.id.buy_select_text_stock_tv)).getText().toString());
        app.click(quantity.findViewById(R.id.buy_select_count_plus));
        // One plus tap makes the quantity 2, and 2 × 15 gives 30.
        assertEquals("¥ 30.0", text(R.id.buy_select_sum_price_tv));

        app.click(dialog.findViewById(R.id.buy_select_buy_tv));
        // Elements 4 to 8 of the order info: the price label, the chosen-options label, the combo
        // key, then two entries that both read 2 here.
        String[] orderInfo = shadowOf(detail).getNextStartedActivity().getStringArrayExtra("order_info");
        assertArrayEquals(new String[] {"¥ 15.0", "已选择Red  L", "red,L", "2", "2"},
                java.util.Arrays.copyOfRange(orderInfo, 4, 9));
    }

    @Test
    public void anIncompleteChoiceOrAQuantityAboveStockIsRefused() {
        openDialog(true);
        pick(0, 0);
        // With only Colour picked, buying is refused with a toast.
        app.click(dialog.findViewById(R.id.buy_select_buy_tv));
        assertEquals("请选择分类", app.toast());

        pick(1, 1);
        View quantity = row(2);
        // Two plus taps take the quantity to 3, above red,L's stock of 2, so buying is refused and
        // no screen starts.
        app.click(quantity.findViewById(R.id.buy_select_count_plus));
        app.click(quantity.findViewById(R.id.buy_select_count_plus));
        app.click(dialog.findViewById(R.id.buy_select_buy_tv));
        assertEquals("库存不足", app.toast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theOnlyOptionIsChosenWithoutATap() {
        // Without specs the product has a single option, which the dialog selects without a tap.
        JsonObject product = openDialog(false);
        app.click(dialog.findViewById(R.id.buy_select_buy_tv));
        String[] orderInfo = shadowOf(detail).getNextStartedActivity().getStringArrayExtra("order_info");
        // That option's combo key is the product id followed by "-1".
        assertEquals(product.get("id").getAsString() + "-1", orderInfo[6]);
        // Entry 8 equals the 3 passed to Shop.product.
        assertEquals("3", orderInfo[8]);
    }
}
