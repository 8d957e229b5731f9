/*
 * Routes the app after a login result message, using the caller intent and login info of a weakly
 * held provider. A pending intercepted request wins and is retried. A caller without
 * from_main_activity may reopen the buy dialog or go on to chat. A caller with that extra goes to
 * the main screen when a nickname is set or the login type is not 1, 2 or 3. Other cases reach the
 * identity chooser, or the main screen for a set nickname, unless widget_key_op asks for a stored
 * view to be clicked instead.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.activity.IMChatActivity;
import com.xiaofeng.yowoo.activity.IdentityChooserActivity;
import com.xiaofeng.yowoo.activity.MainActivity;
import com.xiaofeng.yowoo.activity.ProductDetailActivity;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.subsys.user.UserSession;

import java.lang.ref.WeakReference;

public class LoginResultHandler extends Handler {

    /**
     * Weak so a queued message does not keep a closed login screen alive.
     */
    WeakReference<LoginDataProvider> activityRef;

    private LoginResultHandler() {}

    public LoginResultHandler(LoginDataProvider loginActivity) {
        this();
        activityRef = new WeakReference<LoginDataProvider>(loginActivity);
    }

    @Override
    public void handleMessage(Message msg) {
        // Nothing is done once the provider is gone. It must also be a BaseActivity, or the next
        // lines throw.
        LoginDataProvider activity = activityRef.get();
        if (activity == null) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        final Intent caller = activity.getIntent2();
        UserLoginInfo info = activity.getLoginInfo();

        // 如果是拦截则调转到登录,登录成功后执行被拦截的功能
        if (UserSession.isIntercepting()) {
            // Cleared before the retry so the next login result is not treated as an interception
            // again.
            UserSession.setIntercepting(false);
            UserSession.retryPendingRequest();
            baseActivity.finishWithSlideOut();
            return;
        } else if (!caller.hasExtra("from_main_activity")) {
            // 登录回调执行
            if (caller.hasExtra("buy_select_dialog")) {
                Intent intent2 = new Intent(baseActivity, ProductDetailActivity.class);
                // The caller gets RESULT_OK, the buy dialog stored through
                // PendingActionManager.setDialog is shown, and the screen ends with plain finish
                // rather than the slide-out.
                baseActivity.setResult(Activity.RESULT_OK);
                PendingActionManager.getInstance().showDialog();
                baseActivity.finish();
                return;
            }
            // IM聊天上定向聊天
            if (caller.hasExtra("contact_id")) {
                // Reusing the caller intent carries contact_id and its other extras into the chat
                // screen.
                caller.setClass(baseActivity, IMChatActivity.class);
                baseActivity.startActivity(caller);
                baseActivity.finishWithSlideOut();
                return;
            }
        } else if (!TextUtils.isEmpty(info.nickName) || info.loginType != 1 && info.loginType != 2
                && info.loginType != 3) {
            // 如果已经填写了昵称了，证明之前已注册，直接跳转到主页面
            PendingActionManager.getInstance().setFlag(PendingActionManager.SLOT_0, true);
            // && binds before ||, so loginType 0 with an empty nickname also lands here; slot 0
            // has just been armed for a later PendingActionManager.runCallback.
            baseActivity.openActivity(MainActivity.class);
            baseActivity.finishWithSlideOut();
            return;
        }

        // 如果是第三方登录，则要填写信息
        Intent intent = new Intent(baseActivity, IdentityChooserActivity.class);
        // An empty nickname adds the third-party extras only for loginType 1, 2 or 3. A set
        // nickname, reachable here only without from_main_activity, switches to the main screen
        // with type 1.
        if (TextUtils.isEmpty(info.nickName)) {
            if (info.loginType == 1 || info.loginType == 2 || info.loginType == 3) {
                intent.putExtra("is_third_party_login", true);
                intent.putExtra("third_party_nickname", activity.getAccessToken());
                intent.putExtra("third_party_head_url", activity.getTokenId());
            }
        } else {
            intent = new Intent(baseActivity, MainActivity.class);
            intent.putExtra("type", 1);
        }
        if (caller.hasExtra("widget_key_op")) {
            PendingActionManager.getInstance().clickView();
        } else {
            baseActivity.startActivity(intent);
        }
        baseActivity.finishWithSlideOut();
    }

}
