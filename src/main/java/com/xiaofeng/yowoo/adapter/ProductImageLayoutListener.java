/*
 * One-shot layout listener that gives a product cover a height in proportion to its measured
 * width. ShowProductAdapter uses it when the cover had no width yet at bind time.
 */
package com.xiaofeng.yowoo.adapter;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;

class ProductImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final NetworkImageView imageView;
    private final ShowProductBean product;
    final ShowProductAdapter adapter;


    ProductImageLayoutListener(ShowProductAdapter adapter, NetworkImageView imageView, ShowProductBean product) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.product = product;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        // Removed first so the resize happens only once; the new layout params trigger another
        // layout pass that would otherwise call this again.
        imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        int w = imageView.getWidth();
        // Example: a width of 540 and an HW of 1.5 give a height of 810.
        int h = (int) (w * product.getHW());
        imageView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
    }
}
