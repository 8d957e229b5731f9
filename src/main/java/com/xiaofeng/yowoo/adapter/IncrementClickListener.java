/*
 * Raises ProductAdapter's shared purchase quantity by one on each click, writes it into the count
 * text and reports the new value to the adapter's spec listener.
 */
package com.xiaofeng.yowoo.adapter;

import android.view.View;
import android.widget.TextView;

class IncrementClickListener implements View.OnClickListener {
    final ProductAdapter owner;
    private final TextView countView;

    IncrementClickListener(ProductAdapter owner, TextView countView) {
        this.owner = owner;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        owner.quantity += 1;
        countView.setText(owner.quantity + "");

        owner.specListener.onQuantityChanged(owner.quantity);
    }
}
