package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.a.b;

/**
 * Stand-in for android-wheel's WheelView (kankan.wheel.widget), under the short names of the
 * app's obfuscated copy: a vertical picker that shows its adapter's item views with the current
 * item in the middle band. Scrolling or flinging moves the current item as items pass the middle
 * and then snaps to it; every change of the current item, by scrolling or by c(int), tells the
 * change listeners (old, new).
 */
public class WheelView extends ScrollView {
    private static final int VISIBLE_ITEMS = 5;
    private static final int SNAP_DELAY_MS = 80;

    private final LinearLayout itemsLayout;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final Paint bandPaint = new Paint();
    private b viewAdapter;
    private int currentItem = 0;
    private boolean touching = false;

    private final Runnable snap = new Runnable() {
        @Override
        public void run() {
            int target = currentItem * itemHeight();
            if (getScrollY() != target) {
                smoothScrollTo(0, target);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setWillNotDraw(false);
        bandPaint.setColor(Color.GRAY);
    }

    /** addChangingListener. */
    public void a(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /** setViewAdapter: shows one row per item; the current index is kept. */
    public void a(b adapter) {
        viewAdapter = adapter;
        itemsLayout.removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            itemsLayout.addView(adapter.a(i, null, itemsLayout));
        }
    }

    /** setCurrentItem: an index outside the adapter is ignored; a change tells the listeners. */
    public void c(int index) {
        if (viewAdapter == null || index < 0 || index >= viewAdapter.a()) {
            return;
        }
        setCurrent(index);
        scrollTo(0, index * itemHeight());
    }

    /** getCurrentItem. */
    public int e() {
        return currentItem;
    }

    private void setCurrent(int index) {
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(changingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    private int itemHeight() {
        return itemsLayout.getChildCount() == 0 ? 0 : itemsLayout.getChildAt(0).getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = itemHeight();
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY || h == 0
                ? getMeasuredHeight() : resolveSize(h * VISIBLE_ITEMS, heightMeasureSpec);
        // Room above the first and below the last item lets every item reach the middle band.
        int pad = Math.max(0, (height - h) / 2);
        if (itemsLayout.getPaddingTop() != pad) {
            itemsLayout.setPadding(0, pad, 0, pad);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
        super.onLayout(changed, l, t, r, bottom);
        if (!touching) {
            scrollTo(0, currentItem * itemHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if (!touching) {
            removeCallbacks(snap);
            postDelayed(snap, SNAP_DELAY_MS);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int h = itemHeight();
        if (h == 0 || viewAdapter == null || viewAdapter.a() == 0) {
            return;
        }
        setCurrent(Math.max(0, Math.min(viewAdapter.a() - 1, Math.round((float) t / h))));
        if (!touching) {
            removeCallbacks(snap);
            postDelayed(snap, SNAP_DELAY_MS);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int h = itemHeight();
        int top = getScrollY() + (getHeight() - h) / 2;
        canvas.drawLine(0, top, getWidth(), top, bandPaint);
        canvas.drawLine(0, top + h, getWidth(), top + h, bandPaint);
    }
}
