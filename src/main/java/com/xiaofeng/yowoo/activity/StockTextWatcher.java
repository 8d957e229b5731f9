/*
 * Keeps the order quantity within stock on CreateOrderActivity. Before each edit the old text is
 * saved. If the new value is empty, not a number or larger than stock, a toast appears and the
 * saved text is put back. updatePostage runs in every case.
 */
package com.xiaofeng.yowoo.activity;

import android.text.Editable;
import android.text.TextWatcher;

class StockTextWatcher implements TextWatcher{

    final CreateOrderActivity activity;
    
    StockTextWatcher(CreateOrderActivity activity){
        this.activity = activity;
        
    }
    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
        
        activity.previousQuantity = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // refresh the postage and total sum of the order
        boolean valid;
        try {
            // For example, with stock 5 the text "3" passes, while "7", "" and "3a" all restore
            // the previous text.
            valid = s.length() != 0 && Integer.parseInt(s.toString()) <= activity.stock;
        } catch (NumberFormatException e) {
            valid = false;
        }
    	if (valid) {
            activity.updatePostage();
        } else {
            activity.showToastSafely("库存为" + activity.stock + ", 请不要超出");
            activity.quantityEdit.setText(activity.previousQuantity);
            activity.updatePostage();
        }
        
        
    }

}
