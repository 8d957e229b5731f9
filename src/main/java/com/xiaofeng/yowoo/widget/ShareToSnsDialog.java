/*
 * Offers share targets for a piece of content and sends the prepared title, description, image and
 * link to the one tapped: WeChat chat or timeline, Sina Weibo, QQ Zone, or the clipboard.
 * setupShare must run before any tap, since it stores the content, prepares the Umeng share
 * service and image, and registers the WeChat API. onClick rewrites the one character after
 * "channel=" in shareUrl with a per-target number, dispatches, then always dismisses. Static
 * fields carry the latest type, newsId, channel, context and replaceView to ShareResultListener,
 * WeChatShareTask and CountIncrementCallback, which report a successful share and bump the visible
 * count.
 */
package com.xiaofeng.yowoo.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.aq;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.subsys.request.ShareStatsRequest;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ShareToSnsDialog extends Dialog implements View.OnClickListener
{

    /**
     * These fields are static, so the latest setupShare call overwrites them for every instance;
     * reportShare reads them.
     */
    private static int       shareType;
    private static String    newsId;
    /**
     * Set to 1 for WeChat, 2 for QQ Zone and 4 for Sina Weibo; copying the link leaves it
     * unchanged.
     */
    static int               channel;
    private aq               mController;
    private UMSocialService  mSocialService;
    private UMImage          urlImage;
    private QZoneShareContent qzone;
    String              imageUrl;
    /**
     * Static because the static reportShare needs it. It must be a BaseActivity for reportShare
     * and an Activity for QQ Zone sharing.
     */
    static Context      context;
    IWXAPI          api;
    private LayoutInflater       inflater;
    private View            view;
    String           shareUrl        = "";
    String           shareDesc       = "";
    String          shareTitle      = "";
    private String         text;
    boolean             hunterHidden    = false;
    private TextView      dialog_title_view;
    /**
     * The view whose share count CountIncrementCallback increments; it must be a TextView showing
     * an integer.
     */
    static View     replaceView;

    public ShareToSnsDialog(Context context)
    {
        super(context, R.style.myDialog);
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        view = inflater.inflate(R.layout.share_to_sns_layout, null);
        view.findViewById(R.id.ll_share_to_weixin).setOnClickListener(this);
        view.findViewById(R.id.ll_share_to_sina).setOnClickListener(this);
        view.findViewById(R.id.ll_share_to_qq_zone).setOnClickListener(this);
        view.findViewById(R.id.ll_share_to_wechat).setOnClickListener(this);
        view.findViewById(R.id.ll_share_to_copy).setOnClickListener(this);
        view.findViewById(R.id.cancel_item_view).setOnClickListener(this);
        dialog_title_view = (TextView) view.findViewById(R.id.share_hunter_item_view);
        dialog_title_view.setOnClickListener(this);
    }

    /**
     * 设置分享内容
     */
    public void setupShare(View replaceView, int shareType, String newsId, String shareTitle,
            final String shareDesc, String imageUrl, final String shareUrl)
    {
        // Stores the content for later taps and prepares the share service. shareType and newsId
        // are kept for reportShare, and replaceView is kept for the count update.
        this.replaceView = replaceView;
        this.shareTitle = shareTitle;
        
        mSocialService = UMServiceFactory.getUMSocialService("com.umeng.share");
        mSocialService.a(shareDesc);
        mController = mSocialService.c();
        mController.o();
        // An empty image URL falls back to the launcher icon, so an image object always exists.
        if (!TextUtils.isEmpty(imageUrl))
        {
            urlImage = new UMImage(context, imageUrl);
        } else
        {
            urlImage = new UMImage(context, R.drawable.ic_launcher);
        }
        this.imageUrl = imageUrl;
        // The title appears wrapped in 【 】 in both the image and the QZone content, which also
        // carries the description, image and link.
        urlImage.b("【" + shareTitle + "】");
        qzone = new QZoneShareContent();
        qzone.a("【" + shareTitle + "】");
        qzone.a(urlImage);
        qzone.d(shareDesc);
        qzone.b(shareUrl);
        mSocialService.a((UMediaObject) urlImage);
        // Creates and registers the WeChat API handle that WeChatShareTask sends through.
        api = WXAPIFactory.createWXAPI(context,
                "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        mSocialService.c().a(new com.umeng.socialize.sso.l());
        mSocialService.c().a(new com.umeng.socialize.sso.q());
        this.shareUrl = shareUrl;
        this.shareDesc = shareDesc;

        this.shareType = shareType;
        this.newsId = newsId;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 设置参数
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        wl.x = 0;
        wl.y = dm.widthPixels;
        wl.width = (int) (dm.widthPixels * 0.95);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);

    }

    /**
     * Hands the text for the target to the share service and posts it. ShareResultListener toasts
     * the outcome and, on code 200, calls reportShare.
     */
    private void shareTo(SHARE_MEDIA medial,String title)
    {
        mSocialService.a(title);
        mSocialService.a(context, medial, new ShareResultListener(this));
    }
    

    @SuppressLint("NewApi") @Override
    public void onClick(View v)
    {
        StringBuilder updateUrl = new StringBuilder();
        // Relies on shareUrl containing "channel=" followed by at least one character. index + 8
        // is just past "channel=" and index + 9 skips one character, so a single-character value
        // is replaced, turning "...&channel=3&x=1" into "...&channel=0&x=1". This runs for every
        // click, cancel included.
        int index = shareUrl.indexOf("channel=");
        updateUrl.append(shareUrl.substring(0, index + 8)).append(0).append(shareUrl.substring(index + 9));
        switch (v.getId())
        {
            case R.id.ll_share_to_weixin:
            case R.id.ll_share_to_wechat:
            {
                int id = v.getId();
                // WeChat sharing runs on a new thread because fetchThumbnail downloads the image,
                // which Android forbids on the main thread. The task rebuilds updateUrl with
                // channel 1 and uses the button id to pick timeline or chat, while the dialog is
                // dismissed right away.
                new Thread(new WeChatShareTask(this, updateUrl, id)).start();
            }
                break;
            case R.id.ll_share_to_sina:
            {
                // Without an image URL the media is cleared, so the post carries only text and
                // link.
                if (TextUtils.isEmpty(imageUrl))
                    mSocialService.a((UMediaObject) null);
                else
                    mSocialService.a((UMediaObject) urlImage);
                channel = 4;
                // rebuild the url with this channel
                updateUrl.setLength(0);
                updateUrl.append(shareUrl.substring(0, index + 8)).append(channel).append(shareUrl.substring(index + 9));
                shareTo(SHARE_MEDIA.SINA,shareDesc + "\n" + updateUrl.toString());
            }
                break;
            case R.id.ll_share_to_qq_zone:
            {
                // QZone uses the content built in setupShare. The QQ SSO handler receives the link
                // while it still carries channel 0, and only afterwards is the link rebuilt with
                // channel 2 for the post text. The cast needs the dialog's context to be an
                // Activity.
                mSocialService.a(qzone);
                QZoneSsoHandler qZoneSsoHandler =
                        new QZoneSsoHandler((Activity) context, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
                qZoneSsoHandler.d(updateUrl.toString());
                mSocialService.c().a(qZoneSsoHandler);
                channel = 2;
                // rebuild the url with this channel
                updateUrl.setLength(0);
                updateUrl.append(shareUrl.substring(0, index + 8)).append(channel).append(shareUrl.substring(index + 9));
                shareTo(SHARE_MEDIA.QZONE,shareDesc + "\n" + updateUrl.toString());
            }
                break;
            case R.id.ll_share_to_copy:
            {
                ClipboardManager cm =
                        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied link keeps channel 0 and the channel field is not changed, so no
                // share is reported.
                cm.setText(updateUrl);
                Toast.makeText(context, R.string.copy_ok, Toast.LENGTH_SHORT).show();
            }
                break;
        }
        // Every click closes the dialog, including cancel and the hunter item, which have no case
        // of their own.
        this.dismiss();
    }

    /**
     * Blocks while downloading, so callers must run it off the main thread. Returns the image
     * scaled to 120 by 120 pixels regardless of aspect ratio, so 800 by 600 also becomes 120 by
     * 120. Returns null when the URL is malformed, the download fails or the data is not an image.
     */
    public static Bitmap fetchThumbnail(String imageUrl)
    {
        Bitmap bd = null;
        InputStream is = null;
        try
        {
            URL url = new URL(imageUrl);
            is = (InputStream) new BufferedInputStream(url.openStream(), 4096);
            bd = BitmapFactory.decodeStream(is);
            if (bd != null)
                bd = Bitmap.createScaledBitmap(bd, 120, 120, true);
            is.close();
        } catch (IOException e)
        {

        } finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                } catch (IOException e)
                {
                }
            }
        }
        return bd;
    }

    /**
     * Sends the static type, channel and newsId as a share statistic; on success
     * CountIncrementCallback increments the count in replaceView. ShareResultListener calls it
     * after a share completes with code 200.
     */
    public static void reportShare()
    {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("type", shareType);
        params.put("channel", channel);
        params.put("newsId", newsId);
        new ShareStatsRequest((BaseActivity) context, params).execute(new CountIncrementCallback());
    }

    /**
     * Shows the hunter item and hides the Sina, QZone and second share rows.
     */
    public void showHunterItem(String dialongInfo)
    {
        this.text = dialongInfo;
        dialog_title_view.setVisibility(View.VISIBLE);
        hideShareOptions();
    }

    /**
     * Also records in hunterHidden that these options are hidden.
     */
    public void hideShareOptions()
    {
        view.findViewById(R.id.ll_share_to_sina).setVisibility(View.GONE);
        view.findViewById(R.id.ll_share_to_qq_zone).setVisibility(View.GONE);
        view.findViewById(R.id.ll_share_seconde_layout).setVisibility(View.GONE);
        hunterHidden = true;
    }
}
