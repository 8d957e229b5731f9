/*
 * Dialog button that only closes the ConfirmDialog given at construction. The activity is left
 * untouched, so the user stays on the publish screen.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

class PublishProductDismissListener implements DialogInterface.OnClickListener {
    final PublishProductActivity activity;
    private final ConfirmDialog dialog;

    PublishProductDismissListener(PublishProductActivity publishProductActivity, ConfirmDialog confirmDialog) {
        this.activity = publishProductActivity;
        this.dialog = confirmDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
