package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.common.cache.ResourceCache;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher: the splash stores what the server's start answers say and hands over to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Test
    public void launchReachesMainAndKeepsTheSystemConfig() {
        Activity main = app.launch();
        assertTrue(main instanceof MainActivity);
        // the area codes follow the system answer's areaVersion
        app.until(() -> "1".equals(PreferenceUtils.getString(main, "app_config", "local_area_code", "0")));
        assertNotNull(ResourceCache.getInstance(main).get(CacheKeyUtils.getKey("/initAreaCode")));
        assertNotNull(ResourceCache.getInstance(main).get(CacheKeyUtils.getKey("categoryList")));
        assertNotNull(PreferenceUtils.getString(main, "app_config", "app_update_version_bean", null));
        // the server's clock difference is kept
        app.until(() -> PreferenceUtils.getString(main, "app_config", "time_diff", null) != null);
    }

    @Test
    public void aLoggedInUserWithoutNicknameChoosesAnIdentity() {
        app.loggedIn("13800000001", "");
        assertTrue(app.launch() instanceof IdentityChooserActivity);
    }
}
