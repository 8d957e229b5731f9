/*
 * Static helpers that resolve image paths against the picture server's base URL and load them into
 * NetworkImageViews behind a placeholder. Further helpers size a view to an image's aspect ratio
 * once the view has been laid out. init must run first: it stores the application context, the
 * shared ImageLoader and the base URL that the other methods read. Each load method first sets a
 * placeholder bitmap and then starts a network load when a path is given.
 */
package com.xiaofeng.yowoo.module.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.AppConstants.ApiConstants;
import com.xiaofeng.yowoo.common.http.RequestManager;

import java.util.Random;

/**
 * 图像加载辅助类
 *
 */
public class ImageLoadHelper {
    private static ImageLoader imageLoader;
    private static Context appContext;

    private static final String THUMBNAIL_PARAM_FORMAT = "?imageView2/2/w/%d/h/%d";
    private static String imageBaseUrl;
    //随机颜色，不加载网络图片时应用
    public static int[] RANDOM_COLORS = {
            R.color.random_color1,
            R.color.random_color2,
            R.color.random_color3,
            R.color.random_color4,
            R.color.random_color5,
            R.color.random_color6,
            R.color.random_color7,
            R.color.random_color8,
            R.color.random_color9,
    };

    /**
     * Reads the picture server URL once; later changes to it are not seen by resolveUrl or
     * resolveSizedUrl.
     */
    public static void init(Context context) {
        appContext = context;
        imageLoader = RequestManager.getInstance(appContext).getImageLoader();

        imageBaseUrl = ApiConstants.getPictureUrlServer(appContext);
    }

    /**
     * Fetches the loader lazily from RequestManager if init has not set it, passing appContext,
     * which only init assigns.
     */
    public static ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = RequestManager.getInstance(appContext).getImageLoader();
        }
        return imageLoader;
    }

    /**
     * Absolute http or https URLs are returned unchanged and get no size parameters. Other paths
     * get the base URL in front and a thumbnail query behind, e.g. ("a/b.jpg", 200, 100) gives
     * base + "a/b.jpg?imageView2/2/w/200/h/100". Null stays null.
     */
    public static String resolveSizedUrl(String relativeUrl, int width, int height) {
        return relativeUrl == null ?
                null :
                relativeUrl.startsWith("http://") || relativeUrl.startsWith("https://") ?
                        relativeUrl :
                        imageBaseUrl + relativeUrl + String.format(THUMBNAIL_PARAM_FORMAT, width, height);
    }

    public static String resolveUrl(String relativeUrl) {
        return relativeUrl == null ? null : relativeUrl.startsWith("http://") || relativeUrl.startsWith("https://") ? relativeUrl : imageBaseUrl + relativeUrl;
    }

    private static void setDrawableById(int id, NetworkImageView imageView) {
        Bitmap image = ((BitmapDrawable) appContext.getResources().getDrawable(id)).getBitmap();
        imageView.setLocalImageBitmap(image);
        imageView.setDefaultImageResId(id);
    }

    /**
     * Placeholder is a 1x1 bitmap of one palette color, picked by a new Random on each call from
     * the nine entries of RANDOM_COLORS.
     */
    public static void setRandomColor(NetworkImageView imageView) {
        int index = new Random().nextInt(RANDOM_COLORS.length);
        int id = RANDOM_COLORS[index];
        int color = appContext.getResources().getColor(id);
        imageView.setLocalImageBitmap(Bitmap.createBitmap(new int[]{color}, 1, 1, Bitmap.Config.ARGB_8888));
    }

    private static void setDefaultPhoto(NetworkImageView imageView) {
        Bitmap image = ((BitmapDrawable) appContext.getResources().getDrawable(R.drawable.defaul_photo)).getBitmap();
        imageView.setEffectType(1);
        imageView.setLocalImageBitmap(image);
        imageView.setDefaultImageResId(R.drawable.defaul_photo);
    }

    /**
     * Null or empty paths get the default_img drawable instead of a network load.
     */
    public static void loadImage(NetworkImageView imageView, String relativeUrl) {
        setRandomColor(imageView);
        if (!TextUtils.isEmpty(relativeUrl)) {
            String url = resolveUrl(relativeUrl);
            imageView.setImageUrl(url, getImageLoader());
        } else {
            imageView.setImageResource(R.drawable.default_img);
        }
    }

    /**
     * Like loadImage, but when no path is given the random-color placeholder is left in place.
     */
    public static void loadImageIfPresent(NetworkImageView imageView, String relativeUrl) {
        setRandomColor(imageView);
        if (!TextUtils.isEmpty(relativeUrl)) {
            String url = resolveUrl(relativeUrl);
            imageView.setImageUrl(url, getImageLoader());
        }
    }

    /**
     * For profile photos: the default photo is used as the placeholder, as the view's default
     * resource and as the fallback for an empty path.
     */
    public static void loadDefaultPhoto(NetworkImageView imageView, String relativeUrl) {
        setDefaultPhoto(imageView);
        if (!TextUtils.isEmpty(relativeUrl)) {
            String url = resolveUrl(relativeUrl);
            imageView.setImageUrl(url, getImageLoader());
        } else {
            imageView.setImageResource(R.drawable.defaul_photo);
        }
    }

    /**
     * Ratio is height over width, e.g. 600x300 gives 0.5, so the view's height becomes half its
     * laid-out width. A zero width skips the call, which avoids an infinite or NaN ratio.
     */
    public static void adjustAspect(int pictureWidth, int pictureHeight, View imageView) {
        if (pictureWidth != 0) {
            double ratio = (double) pictureHeight / pictureWidth;
            applyRatio(ratio, imageView);
        }
    }

    public static void adjustAspectLinear(int pictureWidth, int pictureHeight, View imageView) {
        if (pictureWidth != 0) {
            double ratio = (double) pictureHeight / pictureWidth;
            applyRatioLinear(ratio, imageView);
        }
    }

    /**
     * Registers a layout listener that installs RelativeLayout params, so it suits views whose
     * parent is a RelativeLayout; applyRatioLinear is the LinearLayout variant. A null view is
     * ignored.
     */
    public static void applyRatio(double ratio, View imageView) {
        if (imageView != null) {
            imageView.getViewTreeObserver().addOnGlobalLayoutListener(new RatioRelativeLayoutListener(imageView, ratio));
        }
    }

    public static void applyRatioLinear(double ratio, View imageView) {
        if (imageView != null) {
            imageView.getViewTreeObserver().addOnGlobalLayoutListener(new RatioLinearLayoutListener(imageView, ratio));
        }
    }

    public static void loadImageSized(NetworkImageView imageView, String relativeUrl, int width, int height) {
        setRandomColor(imageView);
        if (!TextUtils.isEmpty(relativeUrl)) {
            String url = resolveSizedUrl(relativeUrl, width, height);
            imageView.setImageUrl(url, getImageLoader());
        } else {
            imageView.setImageResource(R.drawable.default_img);
        }
    }

    /**
     * Requests a thumbnail as wide as the screen with the image's aspect ratio, e.g. 400x300 with
     * a screen width of 1080 gives ratio 0.75 and a 1080x810 request. Width 0 falls back to ratio
     * 1, a square.
     */
    public static void loadImageSizedRatio(NetworkImageView imageView, String relativeUrl, int width, int height) {
        double ratio = 1;
        if (width != 0) {
            ratio = (double) height / width;
        }
        int screenWidth = BaseActivity.getScreenWidth(appContext);
        loadImageSized(imageView, relativeUrl, screenWidth, (int) (ratio * screenWidth));
    }
}
