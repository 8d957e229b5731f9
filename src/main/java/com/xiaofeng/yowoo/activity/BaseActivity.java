/*
 * Base for the app's screens. It registers each activity with the application, picks entry and
 * exit animations, and wires a swipe-right gesture that closes the screen. In onCreate it builds a
 * gesture detector and a touch listener, then adds a layout listener. On every layout pass that
 * listener hands the touch listener to the content view's descendants, so swipes that start on
 * child views still reach the detector. One dialog field, loadingDialog, is shared by the logout
 * and message dialogs; their button listeners and onPause dismiss it and set it back to null. It
 * also provides toast, navigation, keyboard and logout helpers that tear down session, chat and
 * stored login state.
 */
package com.xiaofeng.yowoo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.umeng.analytics.b;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.cache.LruMemoryCache;
import com.xiaofeng.yowoo.common.http.RequestManager;
import com.xiaofeng.yowoo.common.utils.CacheCleaner;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.ChatManager;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;
import com.xiaofeng.yowoo.module.data.DataCleaner;
import com.xiaofeng.yowoo.subsys.login.WeiXinLoginController;
import com.xiaofeng.yowoo.subsys.user.UserSession;
import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.NoTouchView;
import com.xiaofeng.yowoo.widget.TopView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends FragmentActivity {

    public HunterApplication app;
    /**
     * Read on every touch by ActivityTouchListener and onTouchEvent; clearing it turns swipe
     * handling off without removing any listeners.
     */
    public boolean touchEnabled = true;
    /**
     * Stays null when the activity implements NoTouchView, because initGestures is then never
     * called.
     */
    GestureDetector gestureDetector;
    private View.OnTouchListener touchListener;
    /**
     * Controls both the per-layout listener walk in LayoutListener and gesture handling in
     * onTouchEvent.
     */
    boolean touchSetupEnabled = true;
    protected LruMemoryCache memoryCache;
    protected Context activityContext;
    /**
     * Shared by showLogoutDialog and showMessageDialog; the dialog button listeners and onPause
     * dismiss it and reset it to null.
     */
    protected ConfirmDialog loadingDialog;
    protected RequestManager imageManager;
    protected ImageLoader imageLoader;
    protected String title;
    /**
     * Width in pixels, read once from the display metrics in onCreate.
     */
    protected int screenWidth;
    TopView topView;
    protected InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The animation is chosen by simple class name before super.onCreate: SplashActivity gets
        // the gradual fade, MainActivity the plain fade, and every other class goes through
        // applyActivityAnim.
        String simpleName = getClass().getSimpleName();
        if (simpleName.equals("SplashActivity")) {
            applyGradualFadeAnim(this);
        } else if (simpleName.equals("MainActivity")) {
            applyFadeAnim(this);
        } else {
            applyActivityAnim(this);
        }

        super.onCreate(savedInstanceState);
        app = (HunterApplication) getApplication();
        // Registration lets the application finish activities by name and exit all of them;
        // onDestroy removes the entry again.
        app.addActivity(this);
        imageManager = RequestManager.getInstance(this);
        imageLoader = imageManager.getImageLoader();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        activityContext = this;

        // A cache is created only if none is set yet, so a cache assigned before onCreate is kept.
        if (memoryCache == null) {
            memoryCache = new LruMemoryCache(500);
        }

        // Activities implementing NoTouchView get no detector and no per-view listeners, so
        // onTouchEvent falls through to the default handling.
        if (!(this instanceof NoTouchView)) {
            initGestures();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // When the system reports low memory, the image manager's cache is cleared.
        this.imageManager.clearImageCache();
    }

    /**
     * Order matters: the detector and touchListener must exist before the layout listener fires,
     * because every layout pass hands touchListener to the child views.
     */
    void initGestures() {
        gestureDetector = new GestureDetector(this, new SwipeGestureListener(this));
        touchListener = new ActivityTouchListener(this);
        this.findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        // All three conditions must hold; when gestures were never set up, the null check sends
        // every event to the default handler.
        if (touchSetupEnabled && touchEnabled && gestureDetector != null) {
            return gestureDetector.onTouchEvent(me);
        } else {
            return super.onTouchEvent(me);
        }
    }

    @Override
    protected void onDestroy() {
        // The activity is removed from the application's list first, and its memory cache is
        // emptied, before the framework teardown runs.
        app.removeActivity(this);
        memoryCache.evictAll();
        System.gc();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        b.b(this);      // 友盟统计
    }

    /**
     * Recursive walk: each child is added, followed by its whole subtree, so the list comes out in
     * depth-first preorder. As a side effect, every child that is not a NoTouchView gets
     * touchListener; the children inside a NoTouchView are still visited and still get it. A
     * non-ViewGroup yields an empty list.
     */
    public List<View> getAllChildViews(View view) {
        List<View> list = new ArrayList<View>();
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View viewChild = vp.getChildAt(i);
                list.add(viewChild);
                list.addAll(getAllChildViews(viewChild));
                if (viewChild instanceof NoTouchView) {
                    continue;
                }
                if (viewChild != null) {
                    viewChild.setOnTouchListener(this.touchListener);
                }
            }
        }
        return list;
    }

    @Override
    protected void onPause() {
        super.onPause();
        b.a(this);      // 友盟统计

        // Any open logout or message dialog is closed when the activity pauses; clearing the field
        // makes the next dialog call build a fresh one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Caches are cleared and the application closes its activities before the process is killed.
     */
    public void exitApp() {
        CacheCleaner.getInstance(activityContext).clearCache();
        app.exitApp();
        android.os.Process.killProcess(android.os.Process.myPid());
        finish();
    }

    public void showToast(int resId) {
        showToastSafely(this.getString(resId));
    }

    public void showTopToast(int resId) {
        Toast toast = Toast.makeText(this, this.getString(resId), Toast.LENGTH_SHORT);
        // Places the toast at the top edge, pushed down by the toast_top_height dimension in
        // pixels.
        toast.setGravity(Gravity.TOP, 0, this.getResources().getDimensionPixelSize(R.dimen.toast_top_height));
        toast.show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * A null message is skipped, which lets checkNotEmpty pass a null toast text without showing
     * anything.
     */
    public void showToastSafely(String msg) {
        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Four known codes map to specific strings; any other code, for example 500, falls through to
     * the system-busy message.
     */
    public String getErrorMessage(int errorCode, String errorMessage) {
        String message = null;
        switch (errorCode) {
            case 91002:
                message = this.getString(R.string.response_error_parameters_error);
                break;
            case 91003:
                message = this.getString(R.string.response_error_parses_json_error);
                break;
            case 91001:
                message = this.getString(R.string.response_error_token_invalid);
                break;
            case 41007:
                message = this.getString(R.string.password_err);
                break;
            default:
                message = this.getString(R.string.response_error_system_is_busy);
                break;
        }
        return message;
    }

    public void openActivity(Class<?> activity) {
        openActivity(activity, null);
    }

    /**
     * With a null bundle the activity starts with no extras.
     */
    public void openActivity(Class<?> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Logged in here only means the application currently holds a login info object.
     */
    public boolean isLoggedIn() {
        return HunterApplication.getLoginInfo() != null;
    }

    /**
     * Opens login with type 0, then finishes MainActivity through the application's registry,
     * which looks it up by simple name.
     */
    public void gotoLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
        app.finishActivity(MainActivity.class.getSimpleName());
    }

    /**
     * Any dialog already held in loadingDialog is dismissed and replaced. OK runs
     * LogoutClickListener and Cancel runs CancelClickListener, and both reset the field.
     */
    public void showLogoutDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ConfirmDialog(activityContext);
        } else {
            loadingDialog.dismiss();
            loadingDialog = new ConfirmDialog(activityContext);
        }
        loadingDialog.setMessage(getResources().getText(R.string.setting_user_logout_txt));
        loadingDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getText(R.string.app_ok),
                new LogoutClickListener(this));
        loadingDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getText(R.string.app_cancel),
                new CancelClickListener(this));
        loadingDialog.show();
    }

    /**
     * Clears only the stored and in-memory login info; logoutUser does this and also tears down
     * the session, chat and local data.
     */
    public void clearLoginInfo() {
        LoginInfoStore.save(activityContext, null, 1);
        app.setLoginInfo((UserLoginInfo) null);
    }

    /**
     * Teardown order: the session and the login controller's code are cleared, the chat connection
     * is closed, stored and in-memory login info are cleared, local data is wiped, and the chat
     * manager exits last.
     */
    public void logoutUser() {
        UserSession.clearSession();
        WeiXinLoginController.setWechatCode(null);
        ChatManager.getInstance(activityContext).closeConnection();
        LoginInfoStore.save(this, null, 1);
        app.setLoginInfo((UserLoginInfo) null);
        DataCleaner.getInstance(activityContext).clearAll();
        ChatManager.getInstance(activityContext).exit();
    }

    /**
     * Forced logout and token-invalid logout share this teardown and differ only in the message
     * shown; that dialog's OK button reopens the main and login screens.
     */
    public void forceLogout() {
        this.logoutUser();
        this.showMessageDialog(getText(R.string.force_logout_text));
    }

    public void tokenInvalidLogout() {
        this.logoutUser();
        this.showMessageDialog(getText(R.string.token_invalid_text));
    }

    /**
     * The dialog ignores back presses and outside touches, so OK, handled by
     * ForceLogoutClickListener, is the only way out. It is not shown while the activity is
     * finishing, and a failure to show is only printed.
     */
    public void showMessageDialog(CharSequence text) {
        if (loadingDialog == null) {
            loadingDialog = new ConfirmDialog(activityContext);
        } else {
            loadingDialog.dismiss();
            loadingDialog = new ConfirmDialog(activityContext);
        }
        loadingDialog.setMessage(text);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        loadingDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getText(R.string.app_ok),
                new ForceLogoutClickListener(this));
        try {
            if (!isFinishing()) loadingDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void startAction(String action) {
        startAction(action, (Bundle) null);
    }

    /**
     * Implicit intent resolved by the action string alone; if no activity handles it,
     * startActivity throws ActivityNotFoundException.
     */
    public void startAction(String action, Bundle bundle) {
        Intent intent = new Intent(action);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public RequestManager getImageManager() {
        return imageManager;
    }

    /**
     * LoginActivity enters with the platform fade-in, and every other screen slides in from the
     * right; both cases use activity_start_out for the screen being covered.
     */
    public void applyActivityAnim(Activity activity) {
        if (activity.getClass().getSimpleName().equals("LoginActivity")) {
            activity.overridePendingTransition(android.R.anim.fade_in, R.anim.activity_start_out);
        } else {
            activity.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_start_out);
        }
    }
    public void applyFadeAnim(Activity activity) {
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_start_out);
    }
    public void applyGradualFadeAnim(Activity activity) {
        // An exit resource of 0 means the covered screen is not animated.
        overridePendingTransition(R.anim.activity_gradually_fade_in, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first finishes with the slide-out animation and then still passes the key to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithSlideOut();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void finishWithSlideOut() {
        // The keyboard is hidden before finishing, and overridePendingTransition right after
        // finish sets the animation for this close.
        hideKeyboard();
        finish();
        overridePendingTransition(R.anim.activity_start_out, R.anim.activity_right_out);
    }
    public void finishWithFade() {
        hideKeyboard();
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    public void finishWithGradualFade() {
        hideKeyboard();
        finish();
        // An enter resource of 0 means the screen revealed underneath is not animated.
        overridePendingTransition(0, R.anim.activity_gradually_fade_out);
    }
    public void hideKeyboard() {
        // Any exception is swallowed, for example the one thrown when no view has focus and
        // getCurrentFocus returns null.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            try {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
            } catch (Exception ex) {
            }
        }
    }
    public void showKeyboard(EditText input) {
        // The focusable flags are set first because requestFocus does not succeed on a view that
        // cannot take focus.
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(input, 0);
    }
    /**
     * TextUtils.isEmpty treats null and "" as empty, so both show the toast and return false; " "
     * has length 1 and returns true.
     */
    boolean checkNotEmpty(String text, String toast) {
        if (TextUtils.isEmpty(text)) {
            this.showToastSafely(toast);
            return false;
        } else {
            return true;
        }
    }
    /**
     * Reads the default display from WindowManager, so it works with any Context and needs no
     * activity instance.
     */
    public static int getScreenWidth(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth();
    }
    public static int getScreenHeight(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getHeight();
    }
}
