/*
 * Lowers ProductAdapter's shared purchase quantity by one per click, never below 1, then updates
 * the count text and reports the new value to the adapter's spec listener.
 */
package com.xiaofeng.yowoo.adapter;

import android.view.View;
import android.widget.TextView;

class DecrementClickListener implements View.OnClickListener {
    final ProductAdapter owner;
    private final TextView countView;

    DecrementClickListener(ProductAdapter owner, TextView countView) {
        this.owner = owner;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        // At quantity 1 the click does nothing, so neither the text nor the listener changes.
        if (owner.quantity > 1) {
            owner.quantity -= 1;
            countView.setText(owner.quantity + "");

            owner.specListener.onQuantityChanged(owner.quantity);
        }
    }
}
