package com.android.volley.toolbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;

/**
 * Stand-in for the NetworkImageView of the app's modified Volley. It replaces the served Volley's
 * class of the same name (this build's classes come before the library jar) and keeps its job:
 * an ImageView that loads its URL through the served Volley ImageLoader, showing a default image
 * until then. The modified Volley's extras are here too: an effect for loaded bitmaps (1 = round),
 * a local placeholder bitmap, a switch that keeps network results off a fixed drawable, and
 * toRoundCorner.
 */
public class NetworkImageView extends ImageView {
    /** setEffectType value that shows bitmaps cropped to a circle. */
    private static final int EFFECT_ROUND = 1;

    private String url;
    private int defaultImageId;
    private int errorImageId;
    private int effectType;
    private Bitmap localBitmap;
    private boolean stopSetBitmap;
    private ImageLoader imageLoader;
    private ImageContainer imageContainer;

    public NetworkImageView(Context context) {
        super(context);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads url through imageLoader once the view has a size. A new URL also lifts
     * setStopSetBitMap(true), since the caller now wants the network image here.
     */
    public void setImageUrl(String url, ImageLoader imageLoader) {
        this.url = url;
        this.imageLoader = imageLoader;
        this.stopSetBitmap = false;
        loadImageIfNecessary(false);
    }

    public void setDefaultImageResId(int defaultImage) {
        defaultImageId = defaultImage;
    }

    public void setErrorImageResId(int errorImage) {
        errorImageId = errorImage;
    }

    /** 0: bitmaps shown as they come; 1: cropped to a circle. */
    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    /** A placeholder shown now and whenever the URL's image is not there (yet). */
    public void setLocalImageBitmap(Bitmap bitmap) {
        localBitmap = bitmap;
        if (bitmap != null) {
            showBitmap(bitmap);
        }
    }

    /** true: results of the URL (images, defaults, errors) no longer replace what the view shows. */
    public void setStopSetBitMap(boolean stop) {
        stopSetBitmap = stop;
    }

    /** A copy of bitmap with its corners rounded to radius px. */
    public static Bitmap toRoundCorner(Bitmap bitmap, int radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    private void showBitmap(Bitmap bitmap) {
        if (effectType == EFFECT_ROUND && bitmap.getWidth() > 1 && bitmap.getHeight() > 1) {
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                    (bitmap.getHeight() - side) / 2, side, side);
            bitmap = toRoundCorner(square, side / 2);
        }
        setImageBitmap(bitmap);
    }

    private void setDefaultImageOrNull() {
        if (stopSetBitmap) {
            return;
        }
        if (localBitmap != null) {
            showBitmap(localBitmap);
        } else if (defaultImageId != 0) {
            setImageResource(defaultImageId);
        } else {
            setImageBitmap(null);
        }
    }

    void loadImageIfNecessary(final boolean isInLayoutPass) {
        int width = getWidth();
        int height = getHeight();
        boolean wrapWidth = false;
        boolean wrapHeight = false;
        if (getLayoutParams() != null) {
            wrapWidth = getLayoutParams().width == LayoutParams.WRAP_CONTENT;
            wrapHeight = getLayoutParams().height == LayoutParams.WRAP_CONTENT;
        }
        // Without a size there is nothing to fit the image to yet; onLayout calls again.
        if (width == 0 && height == 0 && !(wrapWidth && wrapHeight)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            if (imageContainer != null) {
                imageContainer.cancelRequest();
                imageContainer = null;
            }
            setDefaultImageOrNull();
            return;
        }
        if (imageContainer != null && imageContainer.getRequestUrl() != null) {
            if (imageContainer.getRequestUrl().equals(url)) {
                // The same URL: put its image back in case a placeholder was shown over it.
                if (imageContainer.getBitmap() != null && !stopSetBitmap) {
                    showBitmap(imageContainer.getBitmap());
                }
                return;
            }
            imageContainer.cancelRequest();
            setDefaultImageOrNull();
        }
        imageContainer = imageLoader.get(url, new ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (errorImageId != 0 && !stopSetBitmap) {
                    setImageResource(errorImageId);
                }
            }

            @Override
            public void onResponse(final ImageContainer response, boolean isImmediate) {
                // An answer from the cache during layout waits for the layout to end.
                if (isImmediate && isInLayoutPass) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            onResponse(response, false);
                        }
                    });
                    return;
                }
                if (response.getBitmap() != null) {
                    if (!stopSetBitmap) {
                        showBitmap(response.getBitmap());
                    }
                } else {
                    setDefaultImageOrNull();
                }
            }
        }, wrapWidth ? 0 : width, wrapHeight ? 0 : height, getScaleType());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        loadImageIfNecessary(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (imageContainer != null) {
            // The request is dropped; a later layout loads the URL again.
            imageContainer.cancelRequest();
            if (!stopSetBitmap) {
                setImageBitmap(null);
            }
            imageContainer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }
}
