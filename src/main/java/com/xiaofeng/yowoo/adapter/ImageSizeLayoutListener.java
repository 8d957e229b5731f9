/*
 * One-shot layout callback that sizes a cover image once its width is known: on the first global
 * layout it unregisters itself, then sets the height to the measured width times bean.getHW().
 * ShowProductAdapter2 attaches it when the image still reports width 0 at bind time.
 */
package com.xiaofeng.yowoo.adapter;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;

class ImageSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ShowProductAdapter2 owner;
    private final NetworkImageView image;
    private final ShowProductBean bean;

    ImageSizeLayoutListener(ShowProductAdapter2 owner, NetworkImageView image, ShowProductBean bean) {
        this.owner = owner;
        this.image = image;
        this.bean = bean;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver obs = image.getViewTreeObserver();
        // Removing first keeps the callback from running again on later layouts, including the one
        // triggered by setLayoutParams below.
        obs.removeGlobalOnLayoutListener(this);

        int newWidth = image.getWidth();
        // For example a 720-pixel-wide image with getHW() of 0.75 gets height 540; the cast drops
        // any fraction.
        int newHeight = (int) (newWidth * bean.getHW());

        // New RelativeLayout params replace the old ones whole, so margins or rules from the
        // previous params are not carried over.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(newWidth, newHeight);
        image.setLayoutParams(params);
    }
}
