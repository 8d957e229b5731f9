/*
 * ImageView that sizes itself to a known image aspect ratio and reports when its image becomes
 * empty or set. When imageWidth is set, onMeasure takes the fixed width, or else the fixed height,
 * from the parent and derives the other side from imageWidth and imageHeight. With imageWidth 0 it
 * measures as a plain ImageView. setImageBitmap and setImageDrawable tell the ImageStateListener
 * whether the new image is null. recycle frees the last bitmap given to setImageBitmap.
 */
package com.xiaofeng.yowoo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ScaleImageView extends ImageView {
    private ImageStateListener listener;
    /**
     * Kept only so recycle can free it.
     */
    private Bitmap bitmap;
    private int imageWidth;
    private int imageHeight;
    /**
     * Recomputed on every onMeasure, so the constructor value is overwritten before use.
     */
    private boolean measureByWidth;

    public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        measureByWidth=true;
        initScaleType();
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        measureByWidth=true;
        initScaleType();
    }

    public ScaleImageView(Context context) {
        super(context);
        measureByWidth=true;
        initScaleType();
    }

    private void initScaleType(){
        setScaleType(ScaleType.CENTER_INSIDE);
    }

    public void recycle(){
        Bitmap old=bitmap;
        // Clearing the view first keeps it from drawing a recycled bitmap. This call also sets the
        // field to null and reports empty to the listener.
        setImageBitmap(null);
        if(old!=null){
            if(!old.isRecycled()){
                old.recycle();
                bitmap=null;
            }
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
         bitmap = bm;
        super.setImageBitmap(bitmap);
        if (listener != null) {
            listener.onEmptyChanged(bitmap == null);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (listener != null) {
            listener.onEmptyChanged(drawable == null);
        }
    }

    @Override
    public void setImageResource(int resId) {
        // Unlike the two setters above, this does not notify the listener.
        super.setImageResource(resId);
    }

    public ImageStateListener getListener() {
        return listener;
    }

    public void setListener(ImageStateListener listener) {
        this.listener = listener;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // Width decides when it is fixed or bounded. Height decides only when width is
        // unspecified. Both unspecified throws.
        if (widthSpecMode == MeasureSpec.EXACTLY
                || widthSpecMode == MeasureSpec.AT_MOST) {
            // 宽度已经定好了
            measureByWidth = true;
        } else {
            if (heightSpecMode == MeasureSpec.EXACTLY
                    || heightSpecMode == MeasureSpec.AT_MOST) {
                // 高度已经定好了
                measureByWidth = false;
            } else {
                // 宽或者高都没定好
                throw new IllegalStateException(
                        "width or height needs to be set to match_parent or a specific dimension");
            }
        }
        // Only imageWidth is tested to choose ratio sizing.
        if (imageWidth == 0) {// 没有设置宽高 直接调用super.onMeasure
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            if (measureByWidth) {
                // 根据宽度计算高度
                int nWidth = widthSpecSize;
                // Integer arithmetic, truncated. For example, a 400x300 image at width 1080 gives
                // height 810; with a height limit of 600 it becomes 600 and the width 400*600/300
                // = 800.
                int nHeight = imageHeight * nWidth / imageWidth;
                // A zero height size, as an unspecified spec may carry, applies no cap.
                if (heightSpecSize > 0 && nHeight > heightSpecSize) {
                    nHeight = heightSpecSize;
                    nWidth = imageWidth * nHeight / imageHeight;
                }
                // Once a ratio is known, CENTER_CROP replaces the CENTER_INSIDE set by the
                // constructors.
                setScaleType(ScaleType.CENTER_CROP);
                setMeasuredDimension(nWidth, nHeight);
            } else {
                // 根据高度计算宽度
                int nHeight = heightSpecSize;
                int nWidth = imageWidth * nHeight / imageHeight;
                int heightPadding=0;
                // The grandparent's top and bottom padding come off the height only, after the
                // width was derived. For example, 500 with 20 + 20 padding gives 460. A
                // grandparent that is not a RelativeLayout makes the cast throw.
                if(getParent()!=null&&getParent().getParent()!=null){
                    heightPadding+=((RelativeLayout)getParent().getParent()).getPaddingTop();
                    heightPadding+=((RelativeLayout)getParent().getParent()).getPaddingBottom();
                }
                nHeight-=heightPadding;
                setMeasuredDimension(nWidth, nHeight);
            }

        }
    }

    /**
     * onEmptyChanged receives true when the new bitmap or drawable is null.
     */
    public interface ImageStateListener {
        void onEmptyChanged(boolean empty);
    }
}
