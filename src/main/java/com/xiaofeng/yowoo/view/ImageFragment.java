/*
 * Builds one image page. newInstance stores the URL in the arguments; onCreateView then loads that
 * URL into the image view and attaches the zoom listener. LoadingListener hides the progress view
 * when loading ends. ZoomTouchListener feeds every touch to a scale detector and keeps one matrix
 * and a running zoom between 1 and 4. Pinches scale that matrix, and one-finger moves pan it while
 * zoomed.
 */
package com.xiaofeng.yowoo.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xiaofeng.yowoo.R;

/**
 * One page of the image pager: the picture at a URL (http or file://), fitted to the screen, with
 * a spinner until it arrives. Two fingers zoom it (up to 4×) and one finger then moves it; while
 * zoomed the pager does not turn the page.
 */
public class ImageFragment extends Fragment {

    private static final String EXTRA_URL = "url";

    /**
     * The URL goes in the arguments bundle so that a fragment the system recreates still finds it.
     */
    public static ImageFragment newInstance(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_detail_fragment, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setOnTouchListener(new ZoomTouchListener(imageView));
        ImageLoader.getInstance().displayImage(getArguments().getString(EXTRA_URL), imageView,
                new LoadingListener(view.findViewById(R.id.loading)));
        return view;
    }

    static class LoadingListener extends SimpleImageLoadingListener {
        private final View progress;

        LoadingListener(View progress) {
            this.progress = progress;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            progress.setVisibility(View.GONE);
        }

        /**
         * A cancelled load is not handled, because the base listener's onLoadingCancelled does
         * nothing, so the spinner stays in that case.
         */
        @Override
        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            progress.setVisibility(View.GONE);
        }
    }

    static class ZoomTouchListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
            implements View.OnTouchListener {
        private static final float MAX_ZOOM = 4f;
        private final ImageView imageView;
        private final ScaleGestureDetector detector;
        private final Matrix matrix = new Matrix();
        private float zoom = 1f;
        private float lastX;
        private float lastY;
        private boolean lastSingle;

        ZoomTouchListener(ImageView imageView) {
            this.imageView = imageView;
            this.detector = new ScaleGestureDetector(imageView.getContext(), this);
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Only the first pinch switches to MATRIX; later pinches keep scaling the same matrix,
            // even after zooming back to 1.
            if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
                // Start from the fitted picture as it is drawn now.
                matrix.set(imageView.getImageMatrix());
                imageView.setScaleType(ImageView.ScaleType.MATRIX);
            }
            // The factor is clamped so the zoom stays between 1 and 4. At zoom 3, a pinch factor
            // of 2 is cut to 4/3, giving zoom 4. At zoom 1.5, a factor of 0.5 is raised to 1/1.5,
            // giving zoom 1.
            float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
            zoom *= factor;
            // Scaling about the focus point keeps the spot between the fingers still on screen.
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            imageView.setImageMatrix(matrix);
            return true;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The detector sees each event first, so isInProgress below already reflects this
            // event.
            detector.onTouchEvent(event);
            // A move right after a finger was lifted would jump, so only moves of one finger that
            // was alone before it too pan the picture.
            boolean single = event.getPointerCount() == 1;
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && single && lastSingle
                    && zoom > 1f && !detector.isInProgress()) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                imageView.setImageMatrix(matrix);
            }
            lastX = event.getX();
            lastY = event.getY();
            lastSingle = single;
            // While zoomed, or while more than one finger is down, the parent is asked not to
            // intercept, so the pager does not turn the page. At zoom 1 with one finger it may
            // swipe again.
            v.getParent().requestDisallowInterceptTouchEvent(zoom > 1f || event.getPointerCount() > 1);
            return true;
        }
    }
}
