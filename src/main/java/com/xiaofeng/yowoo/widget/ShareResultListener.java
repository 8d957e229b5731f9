package com.xiaofeng.yowoo.widget;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.ar;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.xiaofeng.yowoo.R;

/**
 * Shows a start toast. On completion, it reports and confirms when the code is 200, else tells the
 * share failed.
 */
class ShareResultListener implements SocializeListeners.SnsPostListener
{
	final ShareToSnsDialog dialog;

	ShareResultListener(ShareToSnsDialog shareToSnsDialog)
	{
		this.dialog = shareToSnsDialog;
	}

	@Override
	public void onStart()
	{
		Toast.makeText(ShareToSnsDialog.context, R.string.share_start, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int eCode, ar entity)
	{
		// Any code other than 200 means the share was not sent.
		if (eCode == 200)
		{
			ShareToSnsDialog.reportShare();
			Toast.makeText(ShareToSnsDialog.context, "分享成功2", Toast.LENGTH_SHORT).show();
		} else
		{
			Toast.makeText(ShareToSnsDialog.context, "分享失败", Toast.LENGTH_SHORT).show();
		}
	}
}
