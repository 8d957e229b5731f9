/*
 * Handles the two rows of the identity photo popup. The first row dismisses the popup and keeps
 * the path from uploader.takePhoto. The second row opens ImageChooserActivity for a result with
 * the count of remaining slots, or shows a toast when uploadList is null.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.R;

class IdentityOptionClickListener implements View.OnClickListener {
    final IdentityChooserActivity activity;

    IdentityOptionClickListener(IdentityChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.first_item_view: {
                activity.dialog.dismiss();
                // The first row dismisses the popup and stores the photo path that uploader.takePhoto returns.
                activity.selectedImageUrl = activity.uploader.takePhoto(activity, activity.userInfo.userId);
                break;
            }

            case R.id.second_item_view: {
                if (activity.uploadList != null) {
                    final Intent intent = new Intent(activity, ImageChooserActivity.class);
                    // The type extra is the number of free slots out of 8; for example, 3 existing
                    // uploads give 5.
                    intent.putExtra("type", 8 - activity.uploadList.size());
                    activity.startActivityForResult(intent, 0);
                } else {
                    activity.showToastSafely("图片不可用");
                }
                // The popup is dismissed whether or not uploadList was available.
                activity.dialog.dismiss();
                break;
            }

            default:
                break;
        }
    }
}
