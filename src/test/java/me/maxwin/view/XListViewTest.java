package me.maxwin.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pull-to-refresh and load-more: the listener is called once per load, and the stop methods allow the next. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XListViewTest {
    private XListView list;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new XListView(activity);
        list.a(new XListView.a() {
            @Override
            public void a() {
                refreshes++;
            }

            @Override
            public void b() {
                loads++;
            }
        });
        list.a(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, Arrays.asList("x", "y")));
        activity.setContentView(list);
        layout();
    }

    private void layout() {
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pull(int distance) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 10 + distance / 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 10 + distance, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 10 + distance, 0));
    }

    @Test
    public void pullPastTheHeaderRefreshesOnceUntilStopped() {
        pull(60);
        assertEquals(0, refreshes);
        pull(300);
        assertEquals(1, refreshes);
        pull(300);
        assertEquals(1, refreshes);
        list.af();
        pull(300);
        assertEquals(2, refreshes);
    }

    @Test
    public void reachingTheEndLoadsMoreOnceUntilStopped() {
        assertEquals(0, loads);
        list.i(true);
        list.g(1);
        layout();
        assertEquals(0, loads);
        list.g(2);
        layout();
        assertEquals(1, loads);
        layout();
        assertEquals(1, loads);
        list.ae();
        layout();
        assertEquals(2, loads);
        list.i(false);
        list.ae();
        layout();
        assertEquals(2, loads);
    }
}
