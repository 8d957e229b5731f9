/*
 * Draws one square dot per page, with the current page's dot white and the rest a half-transparent
 * light grey. setPageCount rebuilds the dots and resets to page 0. setCurrentPage only moves the
 * highlight, and both end by calling paint, which recolours every child.
 */
package com.xiaofeng.yowoo.subsys.advertisement;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of page dots under a pager: the current page's dot is white, the others grey.
 */
public class PagerIndicatorPanel extends LinearLayout {

	private static final int DOT_COLOR = Color.argb(0x80, 0xcc, 0xcc, 0xcc);
	private static final int CURRENT_DOT_COLOR = Color.WHITE;

	/**
	 * The index of the highlighted dot. paint compares it with each child index, so an index out
	 * of range leaves every dot grey.
	 */
	private int current;

	public PagerIndicatorPanel(Context context) {
		this(context, null);
	}

	public PagerIndicatorPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
	}

	void setPageCount(int count) {
		removeAllViews();
		// Dots are 6 dp converted to pixels; at density 2.0 that is (int) 12.0 = 12 px.
		int size = (int) (6 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < count; i++) {
			View dot = new View(getContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			// Half a dot's width on each side and a full dot above and below; at 12 px that means
			// 6 px left and right and 12 px top and bottom.
			params.setMargins(size / 2, size, size / 2, size);
			addView(dot, params);
		}
		// one page needs no dots
		setVisibility(count > 1 ? VISIBLE : GONE);
		// The highlight is reset because the old index may be past the new dot count.
		current = 0;
		paint();
	}

	/**
	 * There is no bounds check, so callers pass a position from the same pager.
	 */
	void setCurrentPage(int page) {
		current = page;
		paint();
	}

	int getCurrentPage() {
		return current;
	}

	private void paint() {
		for (int i = 0; i < getChildCount(); i++) {
			// Every dot is repainted each time, so the previous highlight is cleared without being
			// tracked.
			getChildAt(i).setBackgroundColor(i == current ? CURRENT_DOT_COLOR : DOT_COLOR);
		}
	}
}
