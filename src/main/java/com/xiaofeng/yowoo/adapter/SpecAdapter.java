/*
 * Shows one row's spec values as selectable text cells in the purchase dialog; each cell's
 * selected look comes from its ProductSpec, and taps go through SpecClickListener, which changes
 * selection across this adapter's items and reports to the shared listener.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.ProductSpec;
import com.xiaofeng.yowoo.widget.BuySelectDialog;

import java.util.List;

/**
 * 底部文字选择框架
 */
public class SpecAdapter extends BaseListAdapter<ProductSpec> {

    BuySelectDialog.OnSpecSelectListener listener;

    public SpecAdapter(Context context, List<ProductSpec> list, BuySelectDialog.OnSpecSelectListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new cell is inflated on every call, each with a listener
        // bound to the current spec.
        convertView = inflater.inflate(R.layout.buy_select_text_item_view_tv, parent, false);

        TextView textView = (TextView) convertView
                .findViewById(R.id.buy_select_text_item_tv);

        ProductSpec spec = items.get(position);

        textView.setSelected(spec.isSelect());
        textView.setText(spec.getName());
        textView.setOnClickListener(new SpecClickListener(this, textView, spec));
        return convertView;
    }
}
