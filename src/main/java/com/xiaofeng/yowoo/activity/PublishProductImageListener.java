/*
 * Handles taps on the image grid. Only the cell one past the last image reacts: below 8 images it
 * opens the photo menu, and at 8 it shows the limit hint. With 3 images, position 3 opens the
 * menu.
 */
package com.xiaofeng.yowoo.activity;

class PublishProductImageListener implements PublishProductActivity.ImageActionListener {
    final PublishProductActivity activity;

    PublishProductImageListener(PublishProductActivity publishProductActivity) {
        this.activity = publishProductActivity;
    }

    @Override
    public void onItemAction(int position) {
        if (position == this.activity.uploadInfos.size()) {
            if (this.activity.uploadInfos.size() < 8) {
                this.activity.showPhotoMenu();
            } else {
                this.activity.showMaxImageHint();
            }
        }
    }
}
