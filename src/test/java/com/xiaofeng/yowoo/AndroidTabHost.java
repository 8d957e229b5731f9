package com.xiaofeng.yowoo;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test support: lets TabHost run Android's own code under Robolectric. Robolectric's stock
 * ShadowTabHost and its ShadowTabSpec replace the tab logic (the first addTab selects no tab, the
 * indicators go straight into the TabHost), so the main screen's first tab would never be shown.
 * Named in src/test/resources/robolectric.properties.
 */
@Implements(TabHost.class)
public class AndroidTabHost extends ShadowViewGroup {

    /** TabHost.TabSpec as Android has it. */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
