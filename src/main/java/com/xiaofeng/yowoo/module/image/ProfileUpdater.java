/*
 * Supports profile editing: starting the camera for a new photo, showing a take-or-select photo
 * picker, and a Handler that reacts to upload and save messages. ProfileUpdateHandler reaches its
 * host and the header and background image views only through weak references, and it ignores
 * messages once the host is gone. A save message carries a new nickname, header URL or background
 * URL in its Bundle. The handler updates the shared login info, reloads the views and persists the
 * login info. A message whose what is 3 passes the host's image path, user id, context and token
 * to uploadImage.
 */
package com.xiaofeng.yowoo.module.image;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.internal.LinkedTreeMap;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.CameraUtils;
import com.xiaofeng.yowoo.common.utils.FileUtils;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;
import com.xiaofeng.yowoo.widget.IdentityPopup;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 个人信息更新
 */
public class ProfileUpdater {
    /**
     * Message.what values for ProfileUpdateHandler; handleMessage has cases for save, failed and
     * error, and handles 3 without a constant.
     */
    static final int MSG_PROFILE_SAVE = 0;
    static final int MSG_UPLOAD_FAILED = 1;
    static final int MSG_UPLOAD_ERROR = 2;

    static final int MSG_UPLOAD_QINIU = 4;

    static final int MSG_RESERVED = 5;

    public static final int REQUEST_NONE = 0;
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_GALLERY = 2;
    public static final int REQUEST_CROP = 3;
    public static final int REQUEST_PICK = 5;

    public static final String NICK_NAME_KEY = "nick_name";
    public static final String HEADER_IMAGE_KEY = "header_image";
    public static final String BACK_IMAGE_KEY = "back_image";

    /**
     * Supplies the data the handler reads when a message arrives; getContext is cast to
     * BaseActivity on save, so it must return one.
     */
    public interface ProfileHost {
        String getImagePath();

        UserInfo getUserInfo();

        Context getContext();

        com.qiniu.auth.d getUploadToken();

    }

    public static class ProfileUpdateHandler extends Handler {

        /**
         * Weak references keep a pending message from holding the views or host alive. headerView
         * and backView must be set before a save carrying HEADER_IMAGE_KEY or BACK_IMAGE_KEY
         * arrives, because they are read without a null check.
         */
        WeakReference<NetworkImageView> headerView;
        WeakReference<NetworkImageView> backView;
        WeakReference<ProfileHost> host;

        public ProfileUpdateHandler() {
        }

        public ProfileUpdateHandler(ProfileHost host) {
            this.host = new WeakReference<>(host);
        }

        public void setHeaderView(NetworkImageView headerView) {
            this.headerView = new WeakReference<>(headerView);
        }

        public void setBackView(NetworkImageView backView) {
            this.backView = new WeakReference<>(backView);
        }

        @Override
        public void handleMessage(Message msg) {
            // The no-argument constructor leaves host null, so such a handler drops every message.
            ProfileHost host = this.host == null ? null : this.host.get();
            if (host == null) {
                return;
            }
            Bundle data = msg.getData();
            switch (msg.what) {
                // Both failure kinds show the same toast.
                case MSG_UPLOAD_ERROR:
                case MSG_UPLOAD_FAILED:
                    Toast.makeText(host.getContext(), "图片上传失败", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    uploadImage(host.getImagePath(), host.getUserInfo().userId, host.getContext(), host.getUploadToken());
                    break;
                // Only keys present in the Bundle are applied. The background URL is displayed but
                // not written into the login info, while nickname and header URL are.
                case MSG_PROFILE_SAVE:
                    UserLoginInfo loginInfo = HunterApplication.getLoginInfo();
                    if (msg.getData().containsKey(NICK_NAME_KEY)) {
                        loginInfo.nickName = msg.getData().getString(NICK_NAME_KEY);
                    }
                    if (msg.getData().containsKey(HEADER_IMAGE_KEY)) {
                        String headerUrl = data.getString(HEADER_IMAGE_KEY);
                        ImageLoadHelper.loadDefaultPhoto(headerView.get(), headerUrl);
                        loginInfo.headUrl = headerUrl;
                    }
                    if (msg.getData().containsKey(BACK_IMAGE_KEY)) {
                        Log.d("Upload", "backUrl = " + data.getString(BACK_IMAGE_KEY));
                        ImageLoadHelper.loadImage(backView.get(), data.getString(BACK_IMAGE_KEY));
                    }
                    LoginInfoStore.saveLoginInfo(host.getContext(), HunterApplication.getLoginInfo(), 0);
                    ((BaseActivity) host.getContext()).showToastSafely("资料更新成功");
                    break;
            }
        }

        /**
         * Names the file after the current time to the second, so two uploads in the same second
         * for one user build the same key. The key comes from CacheKeyUtils.buildKey(userId +
         * separator + name) and is also placed in the extras map under "x:a" before everything is
         * passed to com.qiniu.d.a.a.
         */
        private void uploadImage(String path, String userId, Context context, com.qiniu.auth.d uploadToken) {
            String galleryImageFileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());

            String upToken = com.qiniu.g.h.a((HashMap) null);
            String key = CacheKeyUtils.buildKey(userId + File.separator + galleryImageFileName);
            com.qiniu.d.d putExtra = new com.qiniu.d.d();
            putExtra.d = new HashMap<>();
            putExtra.d.put("x:a", key);
            com.qiniu.d.a.a(context, upToken, key, Uri.fromFile(new File(path)), putExtra, uploadToken);
        }
    }

    /**
     * Creates TMP_PHOTO_DIR + fileName + "/" and asks the camera, with request code
     * REQUEST_CAMERA, to write a timestamp-named .jpg there; returns that file's path.
     */
    public String takePhoto(BaseActivity context, String fileName) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String path = AppConstants.TMP_PHOTO_DIR + fileName + "/";

        FileUtils.createDirectory(path);
        File file = new File(path, timeStamp + ".jpg");
        String filePath = file.getPath();
        CameraUtils.takePicture(context, REQUEST_CAMERA, Uri.fromFile(file));
        return filePath;
    }

    public void showPhotoPicker(IdentityPopup identityPopup, Context context, View.OnClickListener listener) {
        Resources resources = context.getResources();
        // LinkedTreeMap keeps insertion order, so "take photos" is listed above "selected photos".
        // Both items get the same listener, and the popup is shown only if it is not already
        // showing.
        Map<String, View.OnClickListener> items = new LinkedTreeMap<>();
        items.put(resources.getString(R.string.take_photos), listener);
        items.put(resources.getString(R.string.selected_photos), listener);
        identityPopup.setItems(items);
        if (!identityPopup.isShowing()) {
            identityPopup.show();
        }
    }

}
