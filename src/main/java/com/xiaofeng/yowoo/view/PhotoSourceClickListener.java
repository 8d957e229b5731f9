package com.xiaofeng.yowoo.view;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.activity.ImageChooserActivity;

/**
 * The two rows of the photo-source popup: take a photo (its path is kept in pickedImageUrl) or
 * pick one picture from the gallery. The popup closes either way.
 */
class PhotoSourceClickListener implements View.OnClickListener {
    final UserProfileFragment fragment;

    PhotoSourceClickListener(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.first_item_view:
                fragment.pickedImageUrl = fragment.avatarPicker.takePhoto((BaseActivity) fragment.context, fragment.userId);
                break;
            case R.id.second_item_view:
                Intent intent = new Intent(fragment.context, ImageChooserActivity.class);
                intent.putExtra("type", 1);
                fragment.startActivityForResult(intent, UserProfileFragment.REQUEST_PICK_IMAGE);
                break;
            default:
                break;
        }
        fragment.photoPickerDialog.dismiss();
    }
}
