package com.xiaofeng.yowoo.activity;

import android.view.View;

import com.xiaofeng.yowoo.widget.IdentityPopup;

/**
 * Creates the IdentityPopup on the first tap and reuses it afterwards before passing it to
 * uploader.showPhotoPicker.
 */
class IdentityMenuClickListener implements View.OnClickListener {
    final IdentityChooserActivity activity;

    IdentityMenuClickListener(IdentityChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.dialog == null) {
            activity.dialog = new IdentityPopup(activity.activityContext);
        }
        activity.uploader.showPhotoPicker(activity.dialog, activity.activityContext, activity.createHeadClickListener());
    }
}
