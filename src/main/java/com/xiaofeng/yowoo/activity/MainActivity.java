/*
 * Hosts the app's tabbed main screen and runs startup around a saved login. onCreate restores any
 * saved login into userLoginInfo and wires TabNavigation to the TabHost. It then calls
 * initStartup, which starts the login check thread and the chat for a saved login and shows a
 * four-page guide on first launch, and then checkForcedUpdate. onResume registers one
 * MessageReceiver for message and kick-off broadcasts, and when a login is loaded it starts
 * locating once for this instance. A location fix stops the helper and starts reverse geocoding on
 * its own thread. The Back key exits only on a second press within backPressInterval.
 */
package com.xiaofeng.yowoo.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sso.UMSsoHandler;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.PagerViewsAdapter;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.location.LocationHelper;
import com.xiaofeng.yowoo.common.utils.AppInfoUtils;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.entity.dao.BuyerOrderCounter;
import com.xiaofeng.yowoo.entity.dao.HunterProfile;
import com.xiaofeng.yowoo.entity.vo.UpdateVersionBean;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.ChatManager;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;
import com.xiaofeng.yowoo.network.UserLocationTask;
import com.xiaofeng.yowoo.subsys.login.LoginListener;
import com.xiaofeng.yowoo.subsys.login.PendingActionManager;
import com.xiaofeng.yowoo.subsys.navigation.TabNavigation;
import com.xiaofeng.yowoo.subsys.user.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements LocationListener for the LocationHelper callbacks and LoginListener, whose onDone
 * re-selects the tabs.
 */
public class MainActivity extends BaseActivity implements LocationListener, LoginListener {
    /**
     * Request code for screens opened from a tab; a cancelled result puts the TabHost back on the
     * tab that TabNavigation reports as current.
     */
    public static final int REQUEST_TAB_RETURN = 10;
    /**
     * Request code for the hunter registration screen; a result that isn't cancelled switches to
     * tab 0 and sets the new_hunter app flag.
     */
    public static final int REQUEST_BECOME_HUNTER = 3;
    public static final int REQUEST_CODE_100 = 100;
    public static final int REQUEST_CODE_200 = 200;
    public static final String FROM_MAIN_ACTIVITY = "from_main_activity";
    private static final int FLAG_ONE = 1;
    private static final int FLAG_TWO = 2;
    /**
     * Static, so it holds the fragment manager of the most recently created MainActivity.
     */
    private static FragmentManager fragmentManager;
    TabNavigation tabNavigation;
    private TabHost tabHost;
    private LocalBroadcastManager localBroadcastManager;
    LocationHelper locationHelper;
    /**
     * Set by onResume just before it calls startLocating and never reset, so each instance starts
     * locating at most once, even after onStop stops the helper.
     */
    private boolean locationStarted = false;
    UserLoginInfo userLoginInfo;
    HunterProfile hunterProfile;
    ViewPager guideViewPager;
    BuyerOrderCounter orderInfo;
    private LocationClient locationClient;
    private MessageReceiver messageReceiver;
    @SuppressLint ("HandlerLeak")
    Handler mainHandler = new MainMessageHandler(this);
    /**
     * Window in milliseconds for the exiting second Back press; lastBackPressTime starts at 0, so
     * the first press always falls outside it and only shows the tip.
     */
    private long backPressInterval = 2000;
    private long lastBackPressTime = 0;
    AtomicBoolean counting = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        touchSetupEnabled = false;
        touchEnabled = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activityContext = this;
        // loadSavedLogin answers true when no saved login is found. userLoginInfo is filled only
        // when one was loaded; onResume starts locating only when it is set.
        final boolean noSavedLogin = UserSession.loadSavedLogin(activityContext);
        if (!noSavedLogin) {
            userLoginInfo = HunterApplication.getLoginInfo();
        }
        // Assigned before bindActivity so the tab navigation gets this activity's fragment manager
        // before setupTabs builds the tabs.
        fragmentManager = getSupportFragmentManager();
        tabNavigation = (TabNavigation) findViewById(R.id.tab_nav);
        tabNavigation.bindActivity(this, fragmentManager);
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        tabNavigation.setupTabs(tabHost);
        // initStartup loads the saved login again on its own and does not use noSavedLogin from
        // above.
        initStartup();
        checkForcedUpdate();
    }

    /**
     * Reads the update info cached as JSON under app_config/app_update_version_bean; when the
     * parsed bean is null nothing happens.
     */
    private void checkForcedUpdate() {
        String appUpdateVersionBeanStr = PreferenceUtils.getString(MainActivity.this,
                "app_config", "app_update_version_bean", null);
        final UpdateVersionBean updateVersionBean = JsonUtils.fromJson(appUpdateVersionBeanStr,
                UpdateVersionBean.class);
        if (updateVersionBean != null) {
            final int status = AppInfoUtils.compareVersion(AppInfoUtils.getVersionName(this),
                    updateVersionBean.appVersion);
            // Only a negative result from comparing the installed version name with appVersion,
            // together with ismandatory equal to "1", opens the update screen; a newer version
            // that isn't mandatory does nothing here.
            if (status < 0 && updateVersionBean.ismandatory.equals("1")) {
                startUpdateActivity(updateVersionBean.appVersion, updateVersionBean.downloadUrl,
                        updateVersionBean.updateContent);
            }
        }
    }

    private void startUpdateActivity(String newVersion, String url, String description) {
        Intent i = new Intent(activityContext, UpdateManager.class);
        i.putExtra("version", newVersion);
        // isForce is always "1", since this method is reached only for mandatory updates.
        i.putExtra("isForce", "1");
        i.putExtra("url", url);
        i.putExtra("description", description);
        startActivity(i);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 初始化
     */
    private void initStartup() {
        // inital login user
        boolean noSavedLogin = UserSession.loadSavedLogin(activityContext);
        // The login check runs on its own thread, and only when a saved login was loaded.
        if (!noSavedLogin) {
            // loginCheckTask comes from a field initializer, so it already exists when onCreate
            // reaches this point.
            new Thread(loginCheckTask).start();
            // the chat connects for the saved login, as a login connects it
            ChatManager.getInstance(activityContext).start();
        }
        showGuideIfFirstLaunch();
    }

    private void showGuideIfFirstLaunch() {
        SharedPreferences sharedPreferences = getSharedPreferences("app_config",
                Context.MODE_PRIVATE);
        // A missing key reads as true, so the guide shows until is_first_launch is stored as
        // false.
        boolean isFirstLunch = sharedPreferences.getBoolean("is_first_launch", true);
        // 显示流程
        if (isFirstLunch) {
            guideViewPager = (ViewPager) findViewById(R.id.main_viewpager);
            ArrayList<View> pageViews = new ArrayList<>();
            // 启动画面
            LayoutInflater inflater = LayoutInflater.from(this);
            View guide1 = inflater.inflate(R.layout.guide_activity_one, null);
            View guide2 = inflater.inflate(R.layout.guide_activity_two, null);
            View guide3 = inflater.inflate(R.layout.guide_activity_three, null);
            // The fourth page is a blank View, not an inflated layout.
            View guide4 = new View(this);
            pageViews.add(guide1);
            pageViews.add(guide2);
            pageViews.add(guide3);
            pageViews.add(guide4);
            guideViewPager.setAdapter(new PagerViewsAdapter(pageViews));
            guideViewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAB_RETURN && resultCode == RESULT_CANCELED) {
            tabHost.setCurrentTab(tabNavigation.getCurrentTabIndex());
        } else {
            // Every other result is first passed to the social SDK's SSO handler for that request
            // code, when one is returned.
            UMSsoHandler socialSsoHandler = UMServiceFactory.getUMSocialService(
                    "com.umeng.share").c().a(requestCode);
            if (socialSsoHandler != null) {
                socialSsoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
            // Cancelled results stop here; REQUEST_BECOME_HUNTER is the only code with a further
            // action.
            if (resultCode != RESULT_CANCELED) {
                switch (requestCode) {
                    case REQUEST_BECOME_HUNTER: // hunter register done
                        tabHost.setCurrentTab(0);
                        app.setFlag("new_hunter", true);
                        break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A nonzero dynamic_notify value shows the dot; zero leaves the dot as it is, without
        // hiding it.
        if (PreferenceUtils.getInt(this, "app_config", "dynamic_notify", 0) != 0) {
            tabNavigation.showNotifyDot();
        }
        IntentFilter filter = null;
        // The receiver and its filter are built only once; on later resumes filter stays null and
        // registration is skipped.
        if (messageReceiver == null) {
            messageReceiver = new MessageReceiver();
            filter = new IntentFilter();
            filter.addAction("com.xiaofeng.yowoo.action.NEW_MESSAGE_ACTION");
            filter.addAction("com.xiaofeng.yowoo.action.SERVICE_NEW_MESSAGE_ACTION");
            filter.addAction("com.xiaofeng.yowoo.action.ON_KICK_OFF");
            registerReceiver(messageReceiver, filter);
        }
        if (localBroadcastManager == null) {
            // The same receiver is also registered with LocalBroadcastManager, so the three
            // actions arrive whether sent app-locally or system-wide.
            localBroadcastManager = LocalBroadcastManager.getInstance(activityContext);
            localBroadcastManager.registerReceiver(messageReceiver, filter);
        }
        if (userLoginInfo != null && !locationStarted) {
            locationStarted = true;
            startLocating();
        }
        // A MainThreadStarter is posted one second after every resume, including each rerun
        // triggered by MessageReceiver.
        mainHandler.postDelayed(new MainThreadStarter(this), 1000);
        // Runs PendingActionManager's callback for key 0 on every resume.
        PendingActionManager.getInstance().runCallback(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {// 如果按下的事物处罚为KeyEvent.ACTION_DOWN
            if (KeyEvent.KEYCODE_BACK == keyCode) {// 如果按下的是返回
                long nowTime = System.currentTimeMillis();
                // Example: a press at t=10000 shows the tip; a press at 11500 (1500 ms later)
                // exits; a press at 12500 instead (2500 ms later) shows the tip again and restarts
                // the window.
                if ((nowTime - lastBackPressTime) >= backPressInterval) {
                    showToast(R.string.app_exit_tip);
                    lastBackPressTime = nowTime;
                } else {
                    // 释放sdk资源和,关闭程序
                    ChatManager.getInstance(MainActivity.this).release();
                    exitApp();
                }
                // Back is always consumed here, so the default Back handling never finishes this
                // activity.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationHelper = null;
        // Undoes both registrations made in onResume, system-wide and local, then clears the
        // fields.
        if (messageReceiver != null) {
            unregisterReceiver(messageReceiver);
        }
        if (localBroadcastManager != null && messageReceiver != null) {
            localBroadcastManager.unregisterReceiver(messageReceiver);
            localBroadcastManager = null;
            messageReceiver = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops location updates while hidden; locationStarted stays true, so onResume won't start
        // them again for this instance.
        if (locationHelper != null) {
            locationHelper.stop();
        }
    }

    private void startLocating() {
        // The helper is fetched and this listener added only once, so the activity isn't
        // registered twice.
        if (locationHelper == null) {
            locationHelper = LocationHelper.getInstance(activityContext.getApplicationContext());
            locationHelper.addListener((LocationListener) this);
        }
        // A new LocationClient is built on each call; locationStarted limits this to one call per
        // instance.
        locationClient = new LocationClient(getApplicationContext());
        locationClient.b(new LocationReceiver(this));
        LocationClientOption option = new LocationClientOption();
        option.a(true);
        locationClient.setLocOption(option);
        locationClient.h();// 开始定位
    }

    void uploadLocation(String location) {
        // Does nothing for a null or empty location or when no login is loaded.
        if (!TextUtils.isEmpty(location) && userLoginInfo != null) {
            // The location goes to mainHandler as a FLAG_TWO message and into the login info,
            // which is saved to LoginInfoStore and set on the application before the task is
            // created.
            Message msg = mainHandler.obtainMessage(FLAG_TWO);
            msg.obj = location;
            mainHandler.sendMessage(msg);
            userLoginInfo.location = location;
            LoginInfoStore.save(activityContext, userLoginInfo, 0);
            app.setLoginInfo(userLoginInfo);
            Map<String, Object> params = new HashMap<>();
            params.put("location", location);
            // The location is the only parameter, under the key "location", and
            // EmptyResultCallback is set as the callback.
            new UserLocationTask(MainActivity.this, params).setCallback(new EmptyResultCallback(MainActivity.this));
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {
        // locationHelper is set in startLocating, where this listener is added.
        locationHelper.stop();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stopping on the first fix makes this a one-shot location; reverse geocoding runs on a
        // new thread so it stays off the UI thread.
        locationHelper.stop();
        new Thread(new ReverseGeocodeTask(this)).start();
    }

    Runnable loginCheckTask = new MainCountTask(this);

    @Override
    public void onDone() {
        // refresh tabs
        tabHost.setCurrentTab(0);
        // TabHost ignores setCurrentTab for the tab already shown, so switching to 0 first makes
        // the move to the pending tab a real change, unless the pending tab is 0.
        tabHost.setCurrentTab(tabNavigation.getPendingTabIndex());
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();
            // A new-message broadcast reruns onResume, which rechecks the notify dot, posts
            // another MainThreadStarter and runs the pending callback; registration is skipped on
            // reruns.
            if (action.equals("com.xiaofeng.yowoo.action.NEW_MESSAGE_ACTION") || action.equals("com.xiaofeng.yowoo.action.SERVICE_NEW_MESSAGE_ACTION")) {
                onResume();
            } else if (action.equals("com.xiaofeng.yowoo.action.ON_KICK_OFF")) {
                // A kick-off broadcast ends the session through forceLogout.
                forceLogout();
            }
        }
    }
}
