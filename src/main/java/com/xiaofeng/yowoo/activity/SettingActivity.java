/*
 * Settings screen that inflates one of two stub layouts, chosen from the saved login info, and
 * wires each row to an action. onCreate finishes at once when there is no login info. When
 * userName is set, the stub without an account row is used; otherwise the stub with an account row
 * is used and that row is bound. The rows open other screens, ask the server for the latest
 * version, or log out. showUpdateDialog starts UpdateManager with the version details it is given.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.entity.vo.UpdateVersionBean;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.network.InitSystemTask;
import com.xiaofeng.yowoo.network.LogoutTask;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.subsys.login.WeiXinLoginController;
import com.xiaofeng.yowoo.subsys.user.UserSession;
import com.xiaofeng.yowoo.widget.LoadingDialog;
import com.xiaofeng.yowoo.widget.TopView;

import java.util.HashMap;

/**
 * Settings screen; its layout depends on whether the user's account is bound.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "SettingActivity";
    private UserLoginInfo loginInfo;
    private View contentView;
    private ViewStub viewStub;
    private TextView accountView, userInfoView, passwordView, versionView,
            feedbackView, aboutView, logoutView, appVersionView;
    LoadingDialog updatingDialog;
    private TopView topView5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_layout);

        loginInfo = HunterApplication.getLoginInfo();
        // With no login info the screen closes and returns before any view is looked up.
        if (loginInfo == null) {
            finishWithSlideOut();
            return;
        }
        // A non-empty userName inflates the stub without the account row, so accountView stays
        // null and has no listener; an empty or null userName inflates the other stub and binds
        // that row.
        if (loginInfo.userName != null && !TextUtils.isEmpty(loginInfo.userName)) {
            viewStub = (ViewStub) findViewById(R.id.viewstub_without_account_bound);
            contentView = viewStub.inflate();

        } else {
            viewStub = (ViewStub) findViewById(R.id.viewstub_with_account_bound);
            contentView = viewStub.inflate();
            accountView = (TextView) contentView.findViewById(R.id.tv_setting_user_account);
            accountView.setOnClickListener(this);
        }

        // This must follow the stub inflation, because initTopView looks up the toolbar inside
        // contentView.
        initTopView();
        userInfoView = (TextView) contentView.findViewById(R.id.tv_setting_user_info);
        passwordView = (TextView) contentView.findViewById(R.id.tv_setting_modify_password);
        versionView = (TextView) contentView.findViewById(R.id.tv_setting_version_verification);
        appVersionView = (TextView) contentView.findViewById(R.id.tv_setting_app_version_display);
        // The version text comes from the "app_config" preferences; if it was never saved, the
        // text is empty.
        String appVersion = PreferenceUtils.getString(activityContext, "app_config", "app_version_code", "");

        appVersionView.setTextColor(getResources().getColor(R.color.text_red));
        appVersionView.setText(appVersion);

        feedbackView = (TextView) contentView.findViewById(R.id.tv_setting_feedback);
        aboutView = (TextView) contentView.findViewById(R.id.tv_setting_about);
        logoutView = (TextView) contentView.findViewById(R.id.tv_logout);

        userInfoView.setOnClickListener(this);
        passwordView.setOnClickListener(this);
        versionView.setOnClickListener(this);
        feedbackView.setOnClickListener(this);
        aboutView.setOnClickListener(this);

        logoutView.setOnClickListener(this);
    }

    private void initTopView() {
        topView5 = (TopView) contentView.findViewById(R.id.setting_topview);
        topView5.setViewVisibility(View.INVISIBLE, R.id.top_search_ll);
        topView5.setViewVisibility(View.VISIBLE, R.id.left_iv);
        topView5.setViewVisibility(View.INVISIBLE, R.id.titleRightIv);
        topView5.setViewVisibility(View.INVISIBLE, R.id.dotslayout);
        topView5.setViewVisibility(View.INVISIBLE, R.id.right_tv);
        topView5.setViewVisibility(View.INVISIBLE, R.id.right_ll);
        topView5.setViewVisibility(View.VISIBLE, R.id.left_iv);
        topView5.setTextById(getResources().getString(R.string.setting_title), R.id.title_tv);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog and row references are cleared so they are not kept after the screen is
        // destroyed.
        updatingDialog = null;
        accountView = null;
        userInfoView = null;
        passwordView = null;
        versionView = null;
        feedbackView = null;
        aboutView = null;
        logoutView = null;
    }

    @Override
    public void onClick(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.tv_setting_user_account:
                intent = new Intent(SettingActivity.this, RegisterActivity.class);
                intent.putExtra("is_bound", true);
                startActivity(intent);
                // Only this path also finishes the settings screen after it starts the next one.
                finishWithSlideOut();
                break;
            case R.id.tv_setting_user_info:
                intent = new Intent(SettingActivity.this, IdentityChooserActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_setting_modify_password:
                intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("is_modify_password", true);
                startActivity(intent);
                break;
            case R.id.tv_setting_version_verification:
                checkUpdate();
                break;
            case R.id.tv_setting_feedback:
                intent = new Intent(this, IMChatActivity.class);
                // Feedback opens a chat with a fixed contact id.
                intent.putExtra("contact_id", "10000");
                startActivity(intent);
                break;
            case R.id.tv_setting_about:
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            // Every other row has its own case, so only the logout row reaches this branch.
            default:// log out
                // The local session and the stored WeChat code are cleared before the logout
                // request is sent, and the screens are closed without waiting for its reply.
                UserSession.clearSession();
                WeiXinLoginController.setWechatCode(null);
                LogoutTask logoutTask = new LogoutTask(this, new HashMap<String, Object>());
                logoutTask.send(new SettingLogoutCallback(this));
                ((HunterApplication) getApplication()).finishAllActivitiesExcept("");
                openActivity(MainActivity.class);
                // MainActivity is opened first and LoginActivity second, so the login screen sits
                // above the main screen.
                openActivity(LoginActivity.class);
                finishWithSlideOut();
                break;
        }

    }

    /**
     * Asks the server for the latest version.
     */
    private void checkUpdate() {
        // The dialog is kept in a field rather than a local variable, so it outlives this method
        // and onDestroy can clear it.
        updatingDialog = new LoadingDialog(this, getResources().getString(R.string.update_ing));
        updatingDialog.show();

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("deviceOs", 0);
        InitSystemTask lastVersionTask = new InitSystemTask(this, params);
        lastVersionTask.send(createUpdateCallback());
    }

    private ResultCallback<UpdateVersionBean> createUpdateCallback() {
        return new UpdateVersionCallback(this);
    }


    final void showUpdateDialog(String versionName, String forceSet, String downLoadUrl, String updateLog) {
        Intent intent = new Intent(this, UpdateManager.class);
        intent.putExtra("version", versionName);
        // isForce carries the server's flag: "1" forced, anything else, a missing one too, "0".
        intent.putExtra("isForce", "1".equals(forceSet) ? "1" : "0");
        intent.putExtra("description", updateLog);
        intent.putExtra("url", downLoadUrl);
        startActivity(intent);

    }
}
