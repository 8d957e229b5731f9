/*
 * Shows the deposit layout for any spinner choice except the first. Position 0 sets it to
 * View.INVISIBLE (4), which keeps its space in the layout; any other position sets it to
 * View.VISIBLE (0).
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.widget.AdapterView;

class PublishProductSpinnerListener implements AdapterView.OnItemSelectedListener {
    final PublishProductActivity activity;

    PublishProductSpinnerListener(PublishProductActivity publishProductActivity) {
        this.activity = publishProductActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            this.activity.depositLayout.setVisibility(4);
        } else {
            this.activity.depositLayout.setVisibility(0);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
