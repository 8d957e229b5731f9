/*
 * A horizontal pager ViewGroup that lays its children side by side and scrolls by whole container
 * widths, so each child shows as one page. Touch handling takes over once a horizontal move passes
 * the touch slop and drags the content with scrollBy. On release, a fast horizontal velocity moves
 * one page; otherwise the view snaps to the nearest page. Page moves animate through a shared
 * Scroller that computeScroll polls each frame. mCurrentPage changes when a scroll starts and is
 * reported to the optional listener.
 */
package com.xiaofeng.yowoo.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class ScrollTabContainer extends ViewGroup {
	  private Scroller mScroller;

	  /** Current page that is visible. **/
	  private int mCurrentPage;
	  /**
	   * Starting page, and also the index that notifyPageChanged reports.
	   */
	  private int mInitialPage = 0;
	  /**
	   * X of the previous touch event, shared by intercept and touch handling to work out drag
	   * distances.
	   */
	  private float mLastMotionX;

	  /** Whether the user's finger is dragging: STATE_IDLE or STATE_DRAGGING. **/
	  private int mDragState;

	  private static final int STATE_DRAGGING = 1;
	  private static final int STATE_IDLE = 0;

	  /**
	   * Distance in pixels a touch can wander before we think the user is
	   * scrolling a page.
	   */
	  private int mTouchSlop;
	  private OnPageChangeListener mOnPageChangeListener;

	  /**
	   * Velocity in pixels per second. Any faster the scroller will just snap to
	   * the next page.
	   */
	  private static final int MIN_FLING_VELOCITY = 600;
	  private VelocityTracker mVelocityTracker;

	  public ScrollTabContainer(Context context, AttributeSet attrs) {
	    this(context, attrs, 0);
	  }

	  public ScrollTabContainer(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	    mDragState = STATE_IDLE;
	    mScroller = new Scroller(context);
	    mCurrentPage = mInitialPage;

	    ViewConfiguration configuration = ViewConfiguration.get(getContext());
	    mTouchSlop = configuration.getScaledTouchSlop();
	  }

	  @Override
	  protected void onLayout(boolean changed, int l, int t, int r, int b) {
	    // Children are placed only when the bounds change. Each visible child goes right after the
	    // previous one at its measured size, and GONE children take no space.
	    if (changed) {
	      int x = 0;
	      int childCount = getChildCount();
	      for (int i = 0; i < childCount; ++i) {
	        View child = getChildAt(i);
	        if (child.getVisibility() != GONE) {
	          int width = child.getMeasuredWidth();
	          int height = child.getMeasuredHeight();
	          child.layout(x, 0, x + width, height);
	          x += width;
	        }
	      }
	    }
	  }

	  public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
	    mOnPageChangeListener = onPageChangeListener;
	  }

	  @Override
	  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	    int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
	    int childCount = getChildCount();
	    for (int i = 0; i < childCount; ++i) {
	      View child = getChildAt(i);
	      // Each child gets the parent's own specs, so with an exact width spec every page is as
	      // wide as the container.
	      child.measure(widthMeasureSpec, heightMeasureSpec);
	    }
	    // Keeps the scroll on the current page after measuring: page 2 at width 480 scrolls to x
	    // 960.
	    scrollTo(mCurrentPage * maxWidth, 0);
	  }

	  /**
	   * Snaps to the nearest page.
	   */
	  public void snapToNearestPage() {
	    int horizontalPage = getWidth();
	    // Rounds to the nearest page: at width 480, scrollX 700 gives (700+240)/480 = 1 and
	    // scrollX 730 gives 2.
	    int page = (getScrollX() + (horizontalPage / 2)) / horizontalPage;
	    smoothScrollToPage(page);
	  }

	  public interface OnPageChangeListener {
	    void onPageChanged(int which, int total);
	  }

	  /**
	   * Smoothly scroll to the specific page.
	   */
	  public void smoothScrollToPage(int whichPage) {
	    // Clamps to a valid child index; with no children the result is 0, because max is applied
	    // last.
	    whichPage = Math.max(0, Math.min(whichPage, getChildCount() - 1));
	    // Already at that page's offset: nothing happens and the listener is not called.
	    if (getScrollX() != getWidth() * whichPage) {
	      int delta = getWidth() * whichPage - getScrollX();
	      // Duration is two milliseconds per pixel, so a 480-pixel move takes 960 ms.
	      mScroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
	      mCurrentPage = whichPage;
	      if (mOnPageChangeListener != null) {
	        mOnPageChangeListener.onPageChanged(mCurrentPage, getChildCount());
	      }
	      invalidate();
	    }
	  }

	  public void setCurrentPage(int whichPage) {
	    mCurrentPage = Math.max(0, Math.min(whichPage, getChildCount() - 1));
	    // Jumps without animation and without calling the listener.
	    scrollTo(mCurrentPage * getWidth(), 0);
	  }

	  public int getCurrentPage() {
	    return mCurrentPage;
	  }

	  @Override
	  public void computeScroll() {
	    // While the Scroller animation runs, applies its current offset and asks for another
	    // frame; this stops once the animation finishes.
	    if (mScroller.computeScrollOffset()) {
	      scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
	      postInvalidate();
	    }
	  }

	  @Override
	  public boolean onTouchEvent(MotionEvent event) {
	    if (mVelocityTracker == null) {
	      mVelocityTracker = VelocityTracker.obtain();
	    }
	    mVelocityTracker.addMovement(event);
	    final int action = event.getAction();
	    final float x = event.getX();
	    switch (action) {
	      case MotionEvent.ACTION_DOWN:
	        // A new touch stops a running page animation, so the finger carries on from the
	        // current offset.
	        if (!mScroller.isFinished()) {
	          mScroller.abortAnimation();
	        }
	        mLastMotionX = x;
	        break;
	      case MotionEvent.ACTION_UP:
	        // Release the drag
	        final VelocityTracker velocityTracker = mVelocityTracker;
	        // Units of 1000 give pixels per second, the same unit as MIN_FLING_VELOCITY.
	        velocityTracker.computeCurrentVelocity(1000);
	        int velocityX = (int) velocityTracker.getXVelocity();

	        // Positive velocity means the finger moved right, toward the previous page. The bounds
	        // checks fall back to snapping at either end.
	        if (velocityX > MIN_FLING_VELOCITY && mCurrentPage > 0) {
	          // Fling hard enough to move left
	          smoothScrollToPage(mCurrentPage - 1);
	        } else if (velocityX < -MIN_FLING_VELOCITY && mCurrentPage < getChildCount() - 1) {
	          // Fling hard enough to move right
	          smoothScrollToPage(mCurrentPage + 1);
	        } else {
	          snapToNearestPage();
	        }
	        if (mVelocityTracker != null) {
	          mVelocityTracker.recycle();
	          mVelocityTracker = null;
	        }
	        mDragState = STATE_IDLE;
	        break;
	      case MotionEvent.ACTION_MOVE:
	        // Content moves against the finger: a 10 px move to the right gives deltaX -10.
	        // Nothing clamps here, so a drag can pass either end until release snaps back.
	        final int deltaX = (int) (mLastMotionX - x);
	        mLastMotionX = x;
	        scrollBy(deltaX, 0);
	        break;
	      case MotionEvent.ACTION_CANCEL:
	        mDragState = STATE_IDLE;
	        break;
	    }
	    // Consumes every event so that later moves and the up event arrive here.
	    return true;
	  }

	  @Override
	  public boolean onInterceptTouchEvent(MotionEvent ev) {
	    final int action = ev.getAction();
	    // Once a drag has started, every further move is claimed without checking the slop again.
	    if ((action == MotionEvent.ACTION_MOVE) && (mDragState != STATE_IDLE)) {
	      return true;
	    }
	    float x = ev.getX();
	    switch (action) {
	      case MotionEvent.ACTION_DOWN:
	        mLastMotionX = x;
	        // A down that arrives while an animation is still running is claimed at once as a
	        // drag.
	        mDragState = mScroller.isFinished() ? STATE_IDLE : STATE_DRAGGING;
	        break;
	      case MotionEvent.ACTION_UP:
	      case MotionEvent.ACTION_CANCEL:
	        mDragState = STATE_IDLE;
	        break;
	      case MotionEvent.ACTION_MOVE:
	        int xDiff = (int) Math.abs(mLastMotionX - x);
	        // Only horizontal distance from the down point counts, since the intercept path never
	        // updates mLastMotionX on moves.
	        if (xDiff > mTouchSlop) {
	          mDragState = STATE_DRAGGING;
	        }
	        break;
	    }
	    return (mDragState != STATE_IDLE);
	  }

	  public void notifyPageChanged() {
	    if (mOnPageChangeListener != null) {
	      // Reports mInitialPage rather than mCurrentPage, together with the child count.
	      mOnPageChangeListener.onPageChanged(mInitialPage, getChildCount());
	    }
	  }

	}
