/*
 * Handles taps on a share button. After the login gate and a logged-in check on the activity, it
 * builds a share URL from the configured base. It then fills the share dialog with the title, the
 * shortened text, an optional image URL and the link, and shows the dialog.
 */
package com.xiaofeng.yowoo.module.image;

import android.view.View;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.subsys.login.PendingActionManager;
import com.xiaofeng.yowoo.widget.ShareToSnsDialog;

class ShareClickListener implements View.OnClickListener {
    private final BaseActivity activity;
    private final int shareType;
    private final String itemId;
    private final ShareToSnsDialog shareDialog;
    private final String extra;
    private final View view;
    private final int position;
    private final String newsTitle;
    private final String shareTitle;

    ShareClickListener(BaseActivity activity, int shareType, String itemId, ShareToSnsDialog shareDialog, String extra, View view, int position, String newsTitle, String shareTitle) {
        this.activity = activity;
        this.shareType = shareType;
        this.itemId = itemId;
        this.shareDialog = shareDialog;
        this.extra = extra;
        this.view = view;
        this.position = position;
        this.newsTitle = newsTitle;
        this.shareTitle = shareTitle;
    }

    @Override
    public void onClick(View v) {
        // A login redirect hands the view to PendingActionManager; if there is no redirect but the
        // activity reports it is not logged in, the tap does nothing.
        if (SocialActions.requireLogin()) {
            PendingActionManager.getInstance().setView(v);
        } else if (activity.isLoggedIn()) {
            // For example, base B, shareType 3 and itemId 42 give "B?type=3&channel=1&id=42". The
            // channel is always 1, and a missing preference gives an empty base.
            String shareUrl = String.format("%s?type=%d&channel=%d&id=%s", new Object[]{PreferenceUtils.getString(activity, "app_config", "share_url", ""), Integer.valueOf(shareType), Integer.valueOf(1), itemId});
            // Share types 3 and 4 hide the share options before the dialog is filled.
            if (shareType == 3 || shareType == 4) {
                shareDialog.hideShareOptions();
            }
            // With extra, the image URL is the picture server address followed by extra; without
            // it, the dialog receives null.
            if (extra != null) {
                shareDialog.setupShare(view, position, itemId, newsTitle, SocialActions.truncateShareText(shareTitle, shareUrl), new StringBuilder(String.valueOf(ApiConstants.getPictureUrlServer(activity))).append(extra).toString(), shareUrl);
            } else {
                shareDialog.setupShare(view, position, itemId, newsTitle, SocialActions.truncateShareText(shareTitle, shareUrl), null, shareUrl);
            }
            shareDialog.show();
        }
    }
}
