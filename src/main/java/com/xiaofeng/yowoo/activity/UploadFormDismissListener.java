/*
 * Closes the activity's exit dialog and leaves the upload form with a slide-out without setting a
 * result. Which button was pressed is ignored.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;

class UploadFormDismissListener
    implements DialogInterface.OnClickListener
{

    final UploadFormActivity activity;

    UploadFormDismissListener(UploadFormActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        activity.exitDialog.dismiss();
        activity.finishWithSlideOut();
    }
}
