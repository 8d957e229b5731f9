/*
 * Click on a cell of the publish image grid. It forwards the cell's position to the adapter's
 * listener, which decides what the tap does, such as opening the photo menu from the add cell.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

class PublishProductImageAdapterClick implements View.OnClickListener {
    final PublishProductActivity.ImageGridAdapter adapter;
    private final int position;

    PublishProductImageAdapterClick(PublishProductActivity.ImageGridAdapter imageGridAdapter, int i) {
        this.adapter = imageGridAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.adapter.listener.onItemAction(this.position);
    }
}
