/*
 * One click handler for PublishProductActivity's views, dispatched on view id. It covers cancel,
 * publish, opening the region chooser (request code 2) and the category search (request code 4,
 * type 1), plus the three photo menu entries: take a photo, pick from the gallery, or close.
 * Results of the started screens come back to the activity under these request codes.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.xiaofeng.yowoo.R;

class PublishProductClickListener implements View.OnClickListener {
    final PublishProductActivity activity;

    PublishProductClickListener(PublishProductActivity publishProductActivity) {
        this.activity = publishProductActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.left_tv:
                // Cancel hides the keyboard and leaves without publishing.
                this.activity.hideKeyboard();
                this.activity.finishWithSlideOut();
                return;
            case R.id.right_tv:
                // Publish hides the keyboard only when there is an instruction, then submits.
                if (!TextUtils.isEmpty(this.activity.instructionEdit.getText())) {
                    this.activity.hideKeyboard();
                }
                // This click passes true, while the upload handler passes false when all uploads
                // have finished.
                this.activity.submitPublish(true);
                return;
            case R.id.country_linearlayout:
                intent = new Intent(this.activity, RegionChooserActivity.class);
                this.activity.startActivityForResult(intent, 2);
                return;
            case R.id.category_linearlayout:
                intent = new Intent(this.activity, LocalSearchActivity.class);
                intent.putExtra("type", 1);
                this.activity.startActivityForResult(intent, 4);
                return;
            case R.id.first_item_view:
                this.activity.photoMenuDialog.dismiss();
                this.activity.takePhoto();
                return;
            case R.id.second_item_view:
                // A null uploadInfos, or 8 images already present, only shows the limit hint.
                // Otherwise the chooser receives the number of free slots as type: with 5 images
                // it may pick 3. The photo menu closes in both cases.
                if (this.activity.uploadInfos == null || this.activity.uploadInfos.size() >= 8) {
                    this.activity.showMaxImageHint();
                } else {
                    intent = new Intent(this.activity, ImageChooserActivity.class);
                    intent.putExtra("type", 8 - this.activity.uploadInfos.size());
                    this.activity.startActivityForResult(intent, 0);
                }
                this.activity.photoMenuDialog.dismiss();
                return;
            case R.id.third_item_view:
                this.activity.photoMenuDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
