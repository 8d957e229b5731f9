/*
 * A long press on an image grid cell opens the options dialog for that position. The adapter's
 * context must be a PublishProductActivity, or the cast throws. Returning false leaves the event
 * unconsumed, so a normal click can still fire on release.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

class PublishProductLongClickListener implements View.OnLongClickListener {
    final PublishProductActivity.ImageGridAdapter adapter;
    private final int position;

    PublishProductLongClickListener(PublishProductActivity.ImageGridAdapter imageGridAdapter, int i) {
        this.adapter = imageGridAdapter;
        this.position = i;
    }

    @Override
    public boolean onLongClick(View v) {
        ((PublishProductActivity) this.adapter.context).showImageOptions(this.position);
        return false;
    }
}
