/*
 * Handles a click on the address-edit dialog by dismissing it, clearing the activity's reference
 * to it, hiding the keyboard and closing the activity with a slide-out.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

class AddressEditDismissListener
    implements DialogInterface.OnClickListener
{

    final AddressEditActivity activity;

    AddressEditDismissListener(AddressEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        activity.dialog.dismiss();
        activity.dialog = null;
        activity.hideKeyboard();
        activity.finishWithSlideOut();
    }
}
