/*
 * Dialog button handler that dismisses the edit activity's dialog and sets the activity's
 * reference to it to null.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

class AddressEditDismissListener2 implements DialogInterface.OnClickListener {

    final AddressEditActivity activity;

    AddressEditDismissListener2( AddressEditActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.dialog.dismiss();
        activity.dialog = null;
    }
}
