/*
 * Handles taps in the chat attachment grid by position. Position 0 calls CameraUtils.pickImage
 * with request code 2. Position 1 creates a photo file, stores it on the activity and calls
 * CameraUtils.takePicture with code 1. Position 2 opens a ConfirmDialog whose buttons are
 * BlockUserPositiveListener and BlockUserCancelListener. Any other position does nothing.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.CameraUtils;
import com.xiaofeng.yowoo.widget.ConfirmDialog;

import java.io.File;

class AttachmentItemClickListener implements AdapterView.OnItemClickListener {
    final IMChatActivity activity;

    AttachmentItemClickListener(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                CameraUtils.pickImage(activity, 2);
                break;

            case 1:
                File pictureFile = IMChatActivity.fileUploader.newPhotoFile(null);
                // The file is kept on activity.imageFile rather than in a local, so IMChatActivity
                // can still reach the same file after takePicture returns.
                activity.imageFile = pictureFile;
                Uri imageUri = Uri.fromFile(activity.imageFile);
                CameraUtils.takePicture(activity, 1, imageUri);
                break;

            case 2:
                // Both button listeners receive this dialog so that each can dismiss it once it
                // has acted.
                final ConfirmDialog blockUserDialog = new ConfirmDialog(activity.context);
                blockUserDialog.setMessageText(activity.getString(R.string.shield_dialog_prompt));
                blockUserDialog.addButton(DialogInterface.BUTTON_POSITIVE,
                        activity.getString(R.string.shield_text),
                        new BlockUserPositiveListener(this, blockUserDialog));
                blockUserDialog.addButton(DialogInterface.BUTTON_NEGATIVE,
                        activity.getString(R.string.app_cancel),
                        new BlockUserCancelListener(this, blockUserDialog));
                blockUserDialog.show();
                break;

            default:
                break;
        }
    }
}
