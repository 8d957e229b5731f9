package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About: the version, the user agreement page (served by the server) and the guide, which comes back here. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theAgreementOpensInTheWebView() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("版本号: v1.0", ((TextView) about.findViewById(R.id.version_text_view)).getText().toString());
        app.click(about.findViewById(R.id.user_agreement_indicator));
        WebViewActivity page = app.next(about);
        assertEquals(app.server().url() + "/docs/userProcotol.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void theGuideReturnsToAboutFromItsLastPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        app.click(about.findViewById(R.id.guide_indicator));
        GuideActivity guide = app.next(about);
        // the pager settles on the last page, then reports it again at rest
        guide.onPageScrolled(2, 0, 0);
        guide.onPageScrolled(2, 0, 0);
        assertTrue(guide.isFinishing());
        assertEquals(AboutActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // About is brought back once, not opened twice
        assertNull(shadowOf(guide).getNextStartedActivity());
    }
}
