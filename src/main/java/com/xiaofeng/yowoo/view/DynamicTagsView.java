/*
 * Draws a wrapped set of bordered text tags onto a single view and hides a tag when it is tapped.
 * tagStates holds every tag in insertion order with a visible flag. onDraw lays out only the
 * visible tags from left to right, starting a new row when the next border would reach
 * contentWidth, and records each drawn border in tagRects. onTouchEvent tests those rectangles
 * when the finger lifts, marks the hit tag hidden, remembers it as selectedTag and asks for a
 * redraw. The minimum height is taken from the first draw only.
 */
package com.xiaofeng.yowoo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.xiaofeng.yowoo.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 在一个View中绘制多个带边框的标签, 点击标签后将其隐藏.
 */
public class DynamicTagsView extends View {

    public DynamicTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicTagsView(Context context) {
        super(context);
    }

    public DynamicTagsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    static final String TAG = "DynamicTagsAllInOneTextView";
    private static final int COLOR_BLACK = 0xFF000000;
    private static final int COLOR_TEXT = 0xFF7E7E7E;
    private static final int COLOR_BORDER = 0xFFDDDDDD;
    private float viewWidth;
    private float viewHeight;
    /**
     * Space left for tags on a row. marginStart and marginEnd are never assigned in this class, so
     * they stay 0 and only the padding is taken off.
     */
    private float contentWidth;
    private float textHeight;
    private float marginStart;
    private float marginEnd;
    private float strokeWidth;
    /**
     * Field initialisers run after the super constructor, so getResources is already usable here.
     * createPaint applies this size to every paint, border paints included.
     */
    private float textSize = getResources().getDimension(R.dimen.text_size_ss);
    /**
     * Set after the first draw so updateMinHeight runs once. A later draw with more rows does not
     * raise the minimum height.
     */
    private boolean heightSet = false;
    private boolean clickable = true;
    /**
     * The iteration order is the drawing order. A false value hides the tag but keeps it, so
     * setTags can show it again in its old place.
     */
    private LinkedHashMap<String, Boolean> tagStates = new LinkedHashMap<String, Boolean>();
    /**
     * Each value is {left, top, right, bottom} of a drawn border. It is rebuilt on every draw and
     * cleared after a tap.
     */
    private LinkedHashMap<String, float[]> tagRects = new LinkedHashMap<String, float[]>();
    /**
     * Last tapped tag. An ACTION_UP that hits nothing resets it to null, but only while at least
     * one rectangle exists.
     */
    private String selectedTag;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fixed on every draw. The border paint below uses half of it.
        strokeWidth = 5;
        viewWidth = getWidth();
        /* 文本框中的文本 预留出左padding和右padding */
        contentWidth = this.viewWidth - this.getPaddingLeft() - this.getPaddingRight() - marginStart - marginEnd;
        Log.d(TAG, "1. " + this.viewWidth + ", 2. " + this.getPaddingLeft() + ", 3. " + contentWidth);

        // Both side margins equal the text height. For example, with textHeight 20 the first row
        // gets its baseline at 40, a border from y 2 to 60, and a row gap of 25.
        textHeight = measureTextHeight();

        // MARGIN
        float marginLeft = textHeight;
        float marginRight = textHeight;

        // 文本基线y坐标
        float textBottom = textHeight + marginRight;
        // 边框顶部y坐标
        float borderTop = 2;

        // Vertical gap between one row's border bottom and the next row's border top.
        float lineHeight = textHeight * 1.25f;

        // 边框底部y坐标
        float borderBottom = textBottom + marginRight;

        /* 遍历 */
        // Only the tags drawn now keep a rectangle, so a hidden tag's old place hits nothing.
        tagRects.clear();
        Iterator<Map.Entry<String, Boolean>> iterator = tagStates.entrySet().iterator();
        // 边框左x
        float borderLeft = 2;
        // 文本左x
        float textX = marginLeft;
        while (iterator.hasNext()) {
            Map.Entry<String, Boolean> next = iterator.next();
            if (!next.getValue()) { // state为false,不显示
                continue;
            }
            String text = next.getKey(); // 当前文本
            Paint textPaint = createPaint(COLOR_BLACK, 0, Paint.Style.FILL_AND_STROKE);
            float textWidth = textPaint.measureText(text); // 当前文本宽度
            // 边框右x
            float borderRight = textX + textWidth + marginLeft;
            // 当前行剩余宽度不足以容纳当前文本，下一行显示
            if (borderRight >= contentWidth) {
                // The new row restarts at x 2. A tag wider than contentWidth still gets a row of
                // its own and is drawn past the edge; even the first visible tag wraps this way,
                // which leaves the first row empty.
                borderRight = marginLeft + textWidth + marginLeft;
                // With textHeight 20 and a previous border bottom of 60, the new row has borderTop
                // 85, baseline 125 and borderBottom 145.
                borderTop = borderBottom + lineHeight;
                textBottom = textHeight + borderTop + marginRight;
                borderBottom = textBottom + marginRight;
                borderLeft = 2;
                textX = marginLeft;
            }

            Paint borderPaint = createPaint(COLOR_BORDER, strokeWidth / 2, Paint.Style.STROKE);
            canvas.drawRect(borderLeft, borderTop, borderRight, borderBottom, borderPaint);

            Paint textPaint_ = createPaint(COLOR_TEXT, 0, Paint.Style.FILL_AND_STROKE);
            canvas.drawText(text, textX, textBottom, textPaint_);

            // The rectangle is keyed by the tag text. Map keys are unique, so each tag has at most
            // one region.
            float[] tagRegion = new float[] { borderLeft, borderTop, borderRight, borderBottom };
            tagRects.put(text, tagRegion);

            // The next border starts one margin past this one, and its text one more margin in.
            // For example, textX 20 and width 50 give a right edge of 90, then borderLeft 110 and
            // textX 130.
            borderLeft = borderRight + marginRight;
            textX = borderLeft + marginLeft;
        }
        // The last baseline plus two text heights. One row with textHeight 20 gives 40 + 40 = 80.
        viewHeight = textHeight * 2 + textBottom; // 更新viewHeight

        if (!heightSet) {
            updateMinHeight();
            heightSet = true;
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result of super is ignored. Returning true for every event keeps the gesture coming
        // to this view, so the ACTION_UP that does the hit test arrives.
        super.onTouchEvent(event);
        float downX = event.getX();
        float downY = event.getY();

        Iterator<Map.Entry<String, float[]>> iterator = tagRects.entrySet().iterator();
        switch (event.getAction()) {
        case MotionEvent.ACTION_UP:
            while (iterator.hasNext()) {
                selectedTag = null;
                Map.Entry<String, float[]> next = iterator.next();
                String tag = next.getKey();
                float[] tagRegion = next.getValue();
                // The comparisons are strict, so a tap exactly on a border line misses.
                boolean hit = downX > tagRegion[0] && downX < tagRegion[2] && downY > tagRegion[1] && downY < tagRegion[3];
                if (hit && clickable) {
                    // Removing before putting moves the tag to the end of the insertion order
                    // while hiding it. Since it is hidden, the visible order is unchanged.
                    tagStates.remove(tag);
                    tagStates.put(tag, false);
                    selectedTag = new String(tag);
                    // The break below is required. After clear, another next() on this iterator
                    // would throw ConcurrentModificationException. Until the redraw, taps hit
                    // nothing.
                    tagRects.clear();
                    requestLayout();
                    invalidate();
                    break;
                }
            }
        }
        return true;
    }

    private void updateMinHeight() {
        this.setMinimumHeight((int) this.viewHeight);
    }

    private int measureTextHeight() {
        Paint textPaint = createPaint(COLOR_BLACK, 0, Paint.Style.FILL_AND_STROKE);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so this is the ascent magnitude less the
        // descent. For example, ascent -28 and descent 7 give 21, truncated to int on return.
        float heightDelta = Math.abs(fontMetrics.ascent) - Math.abs(fontMetrics.descent);
        return (int) heightDelta;
    }

    private Paint createPaint(int color, float strokeWidth, Paint.Style style) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        paint.setStyle(style);

        paint.setTextSize(textSize);
        return paint;
    }

    /**
     * Tags are split on commas. An empty string yields one empty tag. An existing name keeps its
     * position and becomes visible again.
     */
    public void setTags(boolean clearOld, String newTags) {
        if (clearOld)
            tagStates.clear();
        String[] split = newTags.split(",");
        for (String tag : split) {
            tagStates.put(tag, true);
        }
        requestLayout();
        invalidate();
    }

    /**
     * 添加新标签
     * 
     * @param newTags
     */
    public void addTags(String newTags) {
        setTags(false, newTags);
    }

    /**
     * Names not present are ignored. Known tags are hidden and moved to the end. Only invalidate
     * is called, not requestLayout.
     */
    public void removeTags(String tagsToRemove) {
        String[] split = tagsToRemove.split(",");
        for (String tag : split) {
            if (tagStates.containsKey(tag)) {
                tagStates.remove(tag);
                tagStates.put(tag, false);
            }
        }
        invalidate();
    }

    public String getSelectedTag() {
        return selectedTag;
    }

    /**
     * When false, taps are still consumed but no tag is hidden and selectedTag is not set.
     */
    public void setTagsClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
