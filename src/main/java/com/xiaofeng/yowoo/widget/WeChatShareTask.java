/*
 * Sends the share link to WeChat from a background thread. It rewrites the builder that onClick
 * passed in with channel 1, downloads the thumbnail, builds a webpage message from the dialog's
 * title and description, and sends it through the dialog's WeChat API. The weixin button targets
 * the timeline; any other id leaves the request's scene at its default.
 */
package com.xiaofeng.yowoo.widget;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.xiaofeng.yowoo.R;

/**
 * Proxy class for start a thread to share to wechat
 */
class WeChatShareTask implements Runnable
{
	final ShareToSnsDialog dialog;
	/**
	 * @param dialog
	 * @param updateUrl
	 * @param id
	 */
	WeChatShareTask(ShareToSnsDialog dialog,StringBuilder updateUrl, int id)
	{
		this.dialog = dialog;
		builder = updateUrl;
		this.viewId = id;
	}

	private final StringBuilder builder;
	private final int viewId;

	@Override
	public void run()
	{
		// Setting the static channel makes a later reportShare record this as a WeChat share.
		ShareToSnsDialog.channel = 1;
		final int index = dialog.shareUrl.indexOf("channel=");
		// rebuild the url with this channel
		builder.setLength(0);
		builder.append(dialog.shareUrl.substring(0, index + 8)).append(ShareToSnsDialog.channel).append(dialog.shareUrl.substring(index + 9));
		WXWebpageObject webpage = new WXWebpageObject(builder.toString());
		WXMediaMessage msg = new WXMediaMessage();
		msg.description = dialog.shareDesc;
		msg.mediaObject = webpage;
		// fetchThumbnail blocks on the download, which is why this runs off the main thread; it
		// returns null when the download fails.
		msg.setThumbImage(ShareToSnsDialog.fetchThumbnail(dialog.imageUrl));
		msg.title = dialog.shareTitle;
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = msg;
		// The current time in milliseconds identifies this request.
		req.transaction = String.valueOf(System.currentTimeMillis());
		if (viewId == R.id.ll_share_to_weixin)
		{
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		}
		dialog.api.sendReq(req);
	}
}
