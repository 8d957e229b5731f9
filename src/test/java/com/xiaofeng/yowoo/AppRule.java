package com.xiaofeng.yowoo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.android.volley.RequestQueue;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.cache.IndexedCache;
import com.xiaofeng.yowoo.common.cache.ResourceCache;
import com.xiaofeng.yowoo.common.http.RequestManager;
import com.xiaofeng.yowoo.common.location.LocationHelper;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.ChatManager;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;
import com.xiaofeng.yowoo.subsys.login.PendingActionManager;
import com.xiaofeng.yowoo.subsys.user.UserSession;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInRule;
import standin.Store;

/**
 * Test harness: the server stand-in on a free port (StandInRule) and the app as its host starts it.
 * <pre>
 * &#64;Rule public AppRule app = new AppRule();
 * Store.User u = app.loggedIn("13800000001", "Nick"); // before launch: a user saved as after a login
 * MainActivity main = app.launch();                    // launcher intent, splash, main screen
 * app.until(() -> cond); app.toast(); app.click(view); app.next(from);
 * </pre>
 * The main looper runs in steps of 10 ms of its clock and 10 ms of real time, so delayed messages
 * (the splash's 1.5 s) and answers from the stand-in's threads arrive as on a device.
 */
public class AppRule extends StandInRule {

    /** The password every user made by loggedIn has. */
    public static final String PASSWORD = "secret123";

    private static final long TIMEOUT_MS = 10000;
    private static final Duration STEP = Duration.ofMillis(10);

    /**
     * Singletons that keep the Application of the test that made them (its files, its context, its
     * request queue); with the chat connection and PendingActionManager they start afresh for each
     * test, as in a new process.
     */
    private static final Class<?>[] PER_PROCESS = {ResourceCache.class, IndexedCache.class, LocationHelper.class, RequestManager.class};

    /** Packages whose code, on a thread's stack, is work the app set going. */
    private static final String[] APP_WORK = {"com.xiaofeng.", "android.os.AsyncTask", "com.android.volley.", "com.nostra13.", "io.socket.", "com.qiniu."};

    /** The activities this test started, oldest first. */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Those of them that an activity they started stopped, as on Android. */
    private final Set<Activity> stopped = new HashSet<>();

    @Override
    protected void before() throws IOException {
        super.before();
        // Process-wide state of the app starts afresh, as in a new process.
        UserSession.clearSession();
        app().setLoginInfo(null);
        dropSingletons();
    }

    @Override
    protected void after() {
        dropSingletons();
        // the server stops first, so that work still waiting on it fails at once
        super.after();
        awaitAppWork();
    }

    /**
     * Waits until no thread but the test's own runs code of the app or of what runs work for it
     * (AsyncTask, Volley, the image loader, the chat socket, the upload): a count, an upload, a
     * countdown, a reconnect or an answer that a test set going ends with the test, so it posts
     * nothing to the main looper of a later one, as a new process starts clean. A chat about to
     * connect again is switched off. Fails after 90 s; a code's countdown runs 60.
     */
    private static void awaitAppWork() {
        long end = System.currentTimeMillis() + 90000;
        // twice in a row, as a pool hands work on from one thread to the next
        for (int quiet = 0; quiet < 2; ) {
            List<String> working = new ArrayList<>();
            for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                if (thread.getKey() != Thread.currentThread() && runsAppWork(thread.getValue())) {
                    working.add(thread.getKey().getName());
                    if (thread.getKey().getClass().getSimpleName().equals("ReconnectThread")) {
                        switchOff((ChatManager) field(thread.getKey(), thread.getKey().getClass(), "chatManager"));
                    }
                }
            }
            quiet = working.isEmpty() ? quiet + 1 : 0;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app's work goes on after the test: " + working);
            }
            try {
                Thread.sleep(STEP.toMillis());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    private static boolean runsAppWork(StackTraceElement[] stack) {
        for (StackTraceElement frame : stack) {
            // a pool's thread waiting for its next task (in whichever queue) is at rest
            if (frame.getClassName().equals(ThreadPoolExecutor.class.getName()) && frame.getMethodName().equals("getTask")) {
                return false;
            }
        }
        for (StackTraceElement frame : stack) {
            for (String code : APP_WORK) {
                if (frame.getClassName().startsWith(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Switches the chat off as a kick-off does, without its dialog: a reconnect that waits wakes
     * and gives up, and a lost connection is not rebuilt; then its socket, timer and singleton go.
     */
    private static void switchOff(ChatManager chat) {
        ((AtomicBoolean) field(chat, ChatManager.class, "active")).set(false);
        Object lock = field(chat, ChatManager.class, "lock");
        synchronized (lock) {
            lock.notifyAll();
        }
        chat.destroy();
    }

    private static Object field(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void dropSingletons() {
        try {
            // the requests an earlier test left in flight: cancelled, so that no answer of theirs
            // (from a server that is gone) reaches the next test's screens
            Object manager = field(null, RequestManager.class, "instance");
            if (manager != null) {
                RequestQueue inFlight = (RequestQueue) field(manager, RequestManager.class, "requestQueue");
                inFlight.cancelAll(request -> true);
                inFlight.stop();
            }
            for (Class<?> singleton : PER_PROCESS) {
                Field instance = singleton.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            // the chat connection of an earlier test's login, to an earlier test's server
            ChatManager connected = (ChatManager) field(null, ChatManager.class, "instance");
            if (connected != null) {
                switchOff(connected);
            }
            // the login callbacks a screen of an earlier test left armed
            Constructor<PendingActionManager> fresh = PendingActionManager.class.getDeclaredConstructor();
            fresh.setAccessible(true);
            Field pending = PendingActionManager.class.getDeclaredField("INSTANCE");
            pending.setAccessible(true);
            pending.set(null, fresh.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public HunterApplication app() {
        return (HunterApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * A user on the server (password PASSWORD) with a valid token, saved in the app as after a
     * login; call before launch().
     */
    public Store.User loggedIn(String phone, String nickName) {
        Store store = server().store;
        Store.User user = store.addUser(phone, CacheKeyUtils.encrypt(CacheKeyUtils.encrypt(PASSWORD)), nickName, null);
        UserLoginInfo info = new UserLoginInfo();
        info.userId = user.userId;
        info.tokenId = store.issueToken(user);
        info.nickName = nickName;
        info.userName = phone;
        LoginInfoStore.save(app(), info, 0);
        app().setLoginInfo(null);
        return user;
    }

    /**
     * Starts the manifest's launcher activity with the intent Android gives it, runs it until it
     * starts the next screen (MainActivity, or IdentityChooserActivity for a user without a
     * nickname), and returns that screen built and set up.
     */
    public <T extends Activity> T launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (intent == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        // what earlier screens started and no test took (a camera, a share) is of the earlier run
        while (shadowOf(app()).getNextStartedActivity() != null) {
            continue;
        }
        Activity splash = start(intent);
        until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash);
    }

    /**
     * The next activity that from (or, failing that, the application) started, built and set up,
     * in Android's order: from is paused, the next one shown, then from is stopped under it. As
     * Android does, an activity whose manifest launch mode isn't standard, and that is still alive,
     * gets the intent through onNewIntent instead of a second instance, and is restarted and
     * resumed if it was stopped.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app()).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        ActivityController<? extends Activity> under = controllerOf(from);
        if (under != null && from.isResumed()) {
            under.pause();
        }
        Activity shown = start(intent);
        if (under != null && shown != from && stopped.add(from)) {
            under.stop();
        }
        return (T) shown;
    }

    private Activity start(Intent intent) {
        try {
            ActivityInfo info = app().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            if (info.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
                for (ActivityController<? extends Activity> alive : started) {
                    Activity activity = alive.get();
                    if (activity.getClass().getName().equals(info.name) && !activity.isFinishing()) {
                        alive.newIntent(intent);
                        if (stopped.remove(activity)) {
                            alive.restart();
                        }
                        if (!activity.isResumed()) {
                            alive.resume();
                        }
                        return activity;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The activity destroyed and made again by the system, as after a rotation. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T recreate(T activity) {
        ActivityController<? extends Activity> controller = controllerOf(activity);
        if (controller == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " was not started here");
        }
        return (T) controller.recreate().get();
    }

    /** The controller of an activity this test started, or null. */
    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        return null;
    }

    /** Runs the main looper until condition holds; fails after 10 s. */
    public void until(BooleanSupplier condition) {
        until(condition, TIMEOUT_MS);
    }

    /** Runs the main looper until condition holds; fails after timeoutMs. */
    public void until(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs / 1000 + " s");
            }
            try {
                Thread.sleep(STEP.toMillis());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** The latest toast's text, or null. */
    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the view and runs what is due on the main looper. */
    public void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
