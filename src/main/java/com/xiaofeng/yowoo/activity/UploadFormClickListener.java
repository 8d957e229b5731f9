/*
 * Dispatches clicks on the upload form by view id. Back closes the form with result 0, and the
 * right button starts a submission. The three popup items take a photo, pick from the gallery or
 * cancel, and the add-image tile opens the popup or shows the limit tip.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.xiaofeng.yowoo.R;

class UploadFormClickListener
    implements View.OnClickListener
{

    final UploadFormActivity activity;

    UploadFormClickListener(UploadFormActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
        case R.id.left_iv:
            activity.hideKeyboard();
            activity.finishWithSlideOut();
            activity.setResult(0);
            break;
        case R.id.right_tv:
            // The keyboard is hidden only when there is text, but submission is flagged and
            // started either way.
            if (!TextUtils.isEmpty(activity.contentEdit.getText()))
                activity.hideKeyboard();
            activity.isSubmitting.set(true);
            activity.uploadFormData(true);
            break;
        case R.id.first_item_view:
            activity.popupDialog.dismiss();
            activity.takePhoto();
            break;
        case R.id.second_item_view:
            // At most 8 images may be attached.
            if (activity.imageList != null && activity.imageList.size() < 8)
            {
                Intent intent = new Intent(activity, ImageChooserActivity.class);
                // The chooser is told how many more images fit; for example 5 attached images
                // leave 3.
                intent.putExtra("type", 8 - activity.imageList.size());
                activity.startActivityForResult(intent, 0);
            }
            else
            {
                activity.showImageLimitTip();
            }
            // The popup closes in both branches, after the chooser starts or the tip shows.
            activity.popupDialog.dismiss();
            break;
        case R.id.third_item_view:
            activity.popupDialog.dismiss();
            break;
        case R.id.add_image_view:
            if (activity.imageList.size() < 8)
                activity.showImageSourceDialog();
            else
                activity.showImageLimitTip();
            break;
        default:
            break;
        }
    }
}
