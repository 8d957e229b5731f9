/*
 * Splash screen that schedules a jump after a fixed delay and starts background syncs in the
 * meantime. onCreate copies the saved user id into UserSession, posts MSG_GO_MAIN to SplashHandler
 * after SPLASH_DELAY_MS, then requests the system config and uploads the device time zone.
 * syncAreaCode and syncCategoryCode compare a server version with the stored one and fetch new
 * data only when the two differ, passing the remote version to their callbacks. onSplashEnd closes
 * the screen with a fade.
 */
package com.xiaofeng.yowoo.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.common.utils.TimeUtils;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.network.AreaCodeRequest;
import com.xiaofeng.yowoo.network.CategoryCodeRequest;
import com.xiaofeng.yowoo.network.DiffTimeRequest;
import com.xiaofeng.yowoo.network.InitSystemTask;
import com.xiaofeng.yowoo.subsys.user.UserSession;

import java.util.HashMap;

/**
 * Splash screen; syncs system data and then jumps on after a delay.
 */
public class SplashActivity extends BaseActivity {

    private static final int MSG_GO_MAIN = 1;
    private static final int MSG_GO_GUIDE = 2;
    /**
     * 1500 ms, so the jump message fires 1.5 seconds after onCreate.
     */
    private static final long SPLASH_DELAY_MS = 1500;
    UserLoginInfo loginInfo;
    int pendingCount = 0;

    @SuppressLint("HandlerLeak")
    private Handler handler = new SplashHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.umeng.analytics.b.d(this);
        setContentView(R.layout.splash_activity);

        loginInfo = HunterApplication.getLoginInfo();
        // Without saved login info, UserSession is left untouched.
        if (null != loginInfo) {
            UserSession.setUserId(loginInfo.userId);
        }

        // The jump is scheduled before the network requests are sent, so its timing does not
        // depend on their replies.
        scheduleJump();

        loadDeviceConfig();
        uploadTimeZone();
    }

    /**
     * The splash leaves the task when it hands over, so back from the next screen doesn't return
     * here.
     */
    void onSplashEnd() {
        finishWithGradualFade();
    }

    private void uploadTimeZone() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("timeZoneId", TimeUtils.getTimeZoneId());
        // The local clock in epoch milliseconds is sent together with the zone id.
        params.put("time", System.currentTimeMillis());
        DiffTimeRequest diffTimeRequest = new DiffTimeRequest(this, params);
        diffTimeRequest.send(new TimeDiffCallback(this));
    }

    private void playSplashAnimation() {
        View animationView = findViewById(R.id.splash_animation_imageview);
        Animation logoRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.view_rotate1);
        Animation logoRotateAnimation2 = AnimationUtils.loadAnimation(this, R.anim.view_rotate2);
        Animation logoRotateAnimation3 = AnimationUtils.loadAnimation(this, R.anim.view_rotate3);
        SplashAnimationListener listener = new SplashAnimationListener(this, animationView, logoRotateAnimation2, logoRotateAnimation3);
        logoRotateAnimation.setAnimationListener(listener);
        logoRotateAnimation2.setAnimationListener(listener);
        logoRotateAnimation3.setAnimationListener(listener);
        animationView.startAnimation(logoRotateAnimation);
    }

    private void scheduleJump() {
        SharedPreferences settings = getSharedPreferences("app_config", MODE_PRIVATE);
        boolean isFirstLaunch = settings.getBoolean("is_first_launch", true);

        // The message is posted to SplashHandler, which holds this activity.
        handler.sendEmptyMessageDelayed(MSG_GO_MAIN, SPLASH_DELAY_MS);
    }

    private void loadDeviceConfig() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("deviceOs", 0);
        InitSystemTask systemTask = new InitSystemTask(this, params);
        systemTask.send(new SplashVersionCallback(this));
    }

    public void syncAreaCode(String remoteAreaCodeVersion) {
        // When no version is stored, the local value is "0".
        String localAreaCodeVersion = PreferenceUtils.getString(activityContext,
                "app_config", "local_area_code", "0");
        // An empty or null remote version sends nothing, and so does a matching one. For example,
        // stored "0" and remote "3" fetch area codes and pass "3" to the callback.
        if (!TextUtils.isEmpty(remoteAreaCodeVersion)
                && !remoteAreaCodeVersion.equals(localAreaCodeVersion)) {

            HashMap<String, Object> params = new HashMap<String, Object>();
            AreaCodeRequest areaCodeRequest = new AreaCodeRequest(this, params);
            areaCodeRequest.send(new SplashAreaCodeCallback(this, remoteAreaCodeVersion));
        }
    }

    public void syncCategoryCode(String remoteCategoryVersion) {
        // When no version is stored, the local value is "1".
        String localCategoryVersion = PreferenceUtils.getString(activityContext,
                "app_config", "category_code", "1");
        // an empty remote version is compared as "-1"
        String comparedVersion = TextUtils.isEmpty(remoteCategoryVersion) ? "-1" : remoteCategoryVersion;
        // For example, with nothing stored and a remote version of "", "1" is compared with "-1",
        // so a request is sent unless "-1" is stored.
        if (!localCategoryVersion.equals(comparedVersion)) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            CategoryCodeRequest request = new CategoryCodeRequest(this, params);
            // The callback receives the raw remote value, so "" is passed in that case, not "-1".
            request.send(new SplashCategoryCallback(this, remoteCategoryVersion));
        }
    }
}
