package com.xiaofeng.yowoo.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Starts the camera or the gallery for a result.
 */
public class CameraUtils {

    /** The camera, writing its photo to output; the result comes back under requestCode. */
    public static void takePicture(Activity activity, int requestCode, Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startCamera(Activity activity, int requestCode, Uri output) {
        takePicture(activity, requestCode, output);
    }

    public static void openCamera(Activity activity, int requestCode, Uri output) {
        takePicture(activity, requestCode, output);
    }

    /** The gallery, to pick one image; its Uri comes back as the result's data. */
    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
