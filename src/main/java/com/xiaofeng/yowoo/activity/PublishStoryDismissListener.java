/*
 * Dialog button that only closes the ConfirmDialog given at construction. PublishStoryActivity is
 * left untouched, so the user stays on the story screen.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class PublishStoryDismissListener implements DialogInterface.OnClickListener {
    final PublishStoryActivity activity;
    private final ConfirmDialog dialog;

    PublishStoryDismissListener(PublishStoryActivity publishStoryActivity, ConfirmDialog confirmDialog) {
        this.activity = publishStoryActivity;
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
