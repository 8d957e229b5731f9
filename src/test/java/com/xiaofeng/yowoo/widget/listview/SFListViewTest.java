/*
 * Drives SFListView directly, with no adapter or activity. A listener records each onRefresh as R
 * and each onLoadMore as M, and the tests compare that string after refresh calls, footer clicks
 * and synthetic touch drags. Together they check that a request still running blocks a repeat,
 * that ending or re-enabling lets the next one through, and that the enable switches stop each
 * kind.
 */
package com.xiaofeng.yowoo.widget.listview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Pull-to-refresh and load-more: each request reaches the listener once, until the page ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SFListViewTest {

    private SFListView list;
    private final StringBuilder calls = new StringBuilder();

    @Before
    public void setUp() {
        list = new SFListView(RuntimeEnvironment.getApplication(), null);
        list.setOnRefreshListener(new SFListView.OnRefreshListener() {
            @Override public void onRefresh() { calls.append('R'); }
            @Override public void onLoadMore() { calls.append('M'); }
        });
    }

    private View footer() {
        // Clicks go to the footer content's parent, not to the content view itself.
        return (View) list.findViewById(R.id.listview_footer_content).getParent();
    }

    private String footerText() {
        return ((TextView) list.findViewById(R.id.listview_footer_hint_textview)).getText().toString();
    }

    @Test
    public void refreshRunsOnceUntilThePageEnds() {
        list.showRefreshHeader();
        list.startRefresh();
        // startRefresh followed by refresh still yields a single onRefresh.
        list.refresh();
        assertEquals("R", calls.toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.listview_header_progressbar).getVisibility());
        footer().performClick();                 // no load-more while refreshing
        assertEquals("R", calls.toString());

        list.onRefreshComplete();
        assertEquals(View.GONE, list.findViewById(R.id.listview_header_progressbar).getVisibility());
        list.startRefresh();
        list.onRefreshFailed();
        list.refresh();
        // Trace: R from the first pair, nothing from the footer click, one R from the startRefresh
        // after onRefreshComplete, and one from the refresh after onRefreshFailed.
        assertEquals("RRR", calls.toString());
    }

    @Test
    public void loadMoreRunsOnceAndAFailureOffersRetry() {
        footer().performClick();
        footer().performClick();
        // The second click arrives while the first load is still running and is dropped.
        assertEquals("M", calls.toString());

        list.failLoad();
        assertTrue(footerText().contains("重试"));
        footer().performClick();
        list.finishLoading();
        // After failLoad the retry click counts, giving MM, and finishLoading restores the normal
        // hint.
        assertEquals("MM", calls.toString());
        assertEquals(list.getResources().getString(R.string.listview_footer_hint_normal), footerText());

        list.setHasMore(false);
        footer().performClick();
        assertEquals("MM", calls.toString());
        assertEquals(View.GONE, list.findViewById(R.id.listview_footer_content).getVisibility());
        list.setPullLoadEnable(true);
        footer().performClick();
        // setPullLoadEnable(true) turns loading back on after the end, so the click counts again.
        assertEquals("MMM", calls.toString());
    }

    @Test
    public void pullingPastTheHeaderAndReleasingRefreshes() {
        pull(20);                                // too short: nothing
        // A 400 px drag goes past the header, and releasing it gives the one R.
        pull(400);
        assertEquals("R", calls.toString());

        list.loadComplete();
        list.setPullRefreshEnable(false);
        pull(400);
        // Still R: with pull refresh disabled, the same 400 px drag does nothing.
        assertEquals("R", calls.toString());
    }

    private void pull(float distance) {
        long t = SystemClock.uptimeMillis();
        // Down at y 10, then move and up at 10 + distance, with the same x and 10 ms apart, so the
        // drag is purely vertical.
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 10 + distance, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 10 + distance, 0));
    }
}
