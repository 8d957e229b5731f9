/*
 * Toggles one spec cell in a row: tapping a selected cell clears it, tapping another selects it
 * alone. The model is updated so at most one spec in the owning SpecAdapter is marked, and the
 * listener gets the parent id with the chosen id and text, or with nulls when the choice is
 * cleared.
 */
package com.xiaofeng.yowoo.adapter;

import android.view.View;
import android.widget.TextView;

import com.xiaofeng.yowoo.entity.vo.ProductSpec;

class SpecClickListener implements View.OnClickListener {
    final SpecAdapter owner;
    private final TextView textView;
    private final ProductSpec spec;

    SpecClickListener(SpecAdapter owner, TextView textView, ProductSpec spec) {
        this.owner = owner;
        this.textView = textView;
        this.spec = spec;
    }

    @Override
    public void onClick(View v) {
        boolean newState;

        if (textView.isSelected()) {
            newState = false;
        } else {
            newState = true;
        }

        textView.setSelected(newState);

        // All items are cleared first so a new choice deselects its siblings in the model; only
        // the tapped cell's view is changed directly.
        for (ProductSpec item : owner.items) {
            item.setSelect(false);
        }

        spec.setSelect(newState);

        if(newState){
            //刷新整个框架
            owner.notifyDataSetChanged();
            owner.listener.onSpecSelected(spec.getParentId(), spec.getId(), textView.getText().toString());
        }else{
            // Clearing reports a null id and null text for the parent, telling the listener this
            // row has no choice.
            owner.listener.onSpecSelected(spec.getParentId(), null,null);
        }
    }
}
