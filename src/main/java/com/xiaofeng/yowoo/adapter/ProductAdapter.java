/*
 * Builds the option list of a purchase dialog: one row per ProductS with its name and a
 * four-column grid of spec values via SpecAdapter, then one extra last row with the stock text and
 * plus and minus quantity controls. The quantity lives in this adapter and is changed by
 * IncrementClickListener and DecrementClickListener, which report it to the same
 * OnSpecSelectListener that spec taps reach.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.ProductS;
import com.xiaofeng.yowoo.widget.BuySelectDialog;
import com.xiaofeng.yowoo.widget.ScrollGridView;

import java.util.List;

/**
 * 底部文字选择框架
 */
public class ProductAdapter extends BaseListAdapter<ProductS> {

    /**
     * Holds the most recently built quantity row.
     */
    private View selectCountView;

    BuySelectDialog.OnSpecSelectListener specListener;

    public ProductAdapter(Context context, List<ProductS> list, BuySelectDialog.OnSpecSelectListener specListener) {
        super(context, list);
        this.specListener = specListener;
    }

    @Override
    public int getCount() {
        // One more than the item count, for the quantity row at index items.size().
        return super.getCount() + 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The quantity row is inflated fresh on every call rather than reusing convertView, so it
        // always shows the current stock and quantity.
        if (items.size() == position) {
            selectCountView = LayoutInflater.from(context).inflate(R.layout.buy_select_text_item_select_count_view, parent, false);

            TextView countView = (TextView) selectCountView
                    .findViewById(R.id.buy_select_count_et);

            TextView stockView = (TextView) selectCountView.findViewById(R.id.buy_select_text_stock_tv);


            stockView.setText("库存：" + stock + "件");
            countView.setText(quantity + "");

            selectCountView.findViewById(R.id.buy_select_count_plus).setOnClickListener(
                    new IncrementClickListener(this, countView));
            selectCountView.findViewById(R.id.buy_select_count_reduce).setOnClickListener(
                    new DecrementClickListener(this, countView));

            return selectCountView;
        }

        ProductViewHolder holder;

        // A view without a tag is treated as unusable; the quantity row is never tagged, so if it
        // is handed back for a spec row a new view is inflated instead of casting a null tag.
        if (convertView == null || convertView.getTag() == null) {
            holder = new ProductViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.buy_select_text_item_view, null);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.buy_select_text_name_tv);
            holder.gridView = (ScrollGridView) convertView.findViewById(R.id.buy_select_text_gv);

            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }


        ProductS productS = items.get(position);
        // A new SpecAdapter is built on each bind, wired to the same listener so spec taps in
        // every row reach the dialog.
        SpecAdapter adapter = new SpecAdapter(context, productS.getL2(), specListener);

        holder.nameView.setText(productS.getL1().getName());
        holder.gridView.setAdapter(adapter);
        holder.gridView.setNumColumns(4);
        return convertView;
    }

    /**
     * Starts at 1 and is read and written directly by the increment and decrement listeners in
     * this package; the decrement listener keeps it at 1 or more.
     */
    int quantity = 1;

    private int stock = 1;

    /**
     * The refresh rebuilds the quantity row, so the new stock text appears at once.
     */
    public void setStock(int stock) {
        this.stock = stock;

        notifyDataSetChanged();
    }

    class ProductViewHolder {
        TextView nameView;

        ScrollGridView gridView;
    }
}
