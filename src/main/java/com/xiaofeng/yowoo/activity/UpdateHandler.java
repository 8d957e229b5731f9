/*
 * Applies UpdateDownloadTask's messages on the handler's looper thread. It copies the manager's
 * downloadProgress into its progress dialog and, once the download ends, dismisses that dialog and
 * installs the APK.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler
{

    final UpdateManager manager;

    UpdateHandler(UpdateManager manager)
    {
        super();
        this.manager = manager;
    }

    // 1: download progress changed, 2: download finished.
    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
        case 1:
            manager.progressDialog.setProgress(manager.downloadProgress);
            break;
        case 2:
            if (manager.progressDialog != null)
                manager.progressDialog.dismiss();
            manager.installApk();
            break;
        default:
            break;
        }
    }
}
