package kankan.wheel.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.a.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Setting the current item tells the change listeners (old, new), as the address dialog expects. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WheelViewTest {

    @Test
    public void settingTheCurrentItemFiresOldAndNew() {
        Context context = RuntimeEnvironment.getApplication();
        WheelView wheel = new WheelView(context);
        wheel.a(new b(context) {
            @Override
            public int a() {
                return 3;
            }

            @Override
            protected CharSequence a(int index) {
                return "item" + index;
            }
        });
        final List<String> changes = new ArrayList<String>();
        wheel.a(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView w, int oldValue, int newValue) {
                changes.add(oldValue + ">" + newValue);
            }
        });
        wheel.c(2);
        wheel.c(2);
        wheel.c(3);
        wheel.c(0);
        assertEquals("[0>2, 2>0]", changes.toString());
        assertEquals(0, wheel.e());
    }
}
