/*
 * Runs the login screen: account and password entry through a phone login presenter, plus
 * third-party logins that share one ThirdPartyLogin token holder, all combined in a
 * LoginController wired to the third-party selector. onCreate binds the views before building the
 * presenters, since the controller is attached to a view found there, and then fills the account
 * field from the launch intent. setLoginInfo, given the resulting login info, stores and applies
 * the session, restarts the chat connection and posts the login type to LoginResultHandler. A back
 * press cancels the login and closes the screen with a cancelled result.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.AccountStore;
import com.xiaofeng.yowoo.module.ChatManager;
import com.xiaofeng.yowoo.subsys.login.LoginController;
import com.xiaofeng.yowoo.subsys.login.LoginDataProvider;
import com.xiaofeng.yowoo.subsys.login.LoginResultHandler;
import com.xiaofeng.yowoo.subsys.login.LoginView;
import com.xiaofeng.yowoo.subsys.login.PhoneLoginPresenter;
import com.xiaofeng.yowoo.subsys.login.QqLoginListener;
import com.xiaofeng.yowoo.subsys.login.ShareLoginController;
import com.xiaofeng.yowoo.subsys.login.ThirdPartyLogin;
import com.xiaofeng.yowoo.subsys.login.ThirdPartyLoginControl;
import com.xiaofeng.yowoo.subsys.login.WeiXinLoginController;
import com.xiaofeng.yowoo.subsys.user.UserSession;
import com.xiaofeng.yowoo.widget.ClearableEditText;

public class LoginActivity extends BaseActivity implements LoginView, LoginDataProvider {

    /**
     * Login types; a loginType of 0 is what setLoginInfo passes to saveLogin as true.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_THIRD_PARTY = 1;
    public static final int TYPE_SMS = 2;
    /**
     * Step value that makes showStep enable the login button.
     */
    public static final int STATE_SUCCESS = 3;
    /**
     * Compared against the result code, not the request code, in onActivityResult.
     */
    public static final int REQUEST_THIRD_PARTY = 100;
    static final String TAG = "LoginActivity";

    private ClearableEditText accountEdit;
    private ClearableEditText passwordEdit;
    private TextView loginButton;

    private TextView signInIndicator;
    private TextView forgetPasswordView;

    ThirdPartyLoginControl thirdPartyControl;
    private ThirdPartyLogin loginInfoProvider;
    LoginController loginPresenter;

    private LoginResultHandler loginHandler;

    TextView registerView;
    /**
     * Latest intent, refreshed by onNewIntent and returned by getIntent2.
     */
    Intent intent;
    /**
     * Stays 0 until the third-party selector reports an index other than -1.
     */
    int loginType;//登陆类型
    UserLoginInfo userLoginInfo;

    View iconLogo;
    private PhoneLoginPresenter loginInputController;
    View rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_login_layout);
        loginHandler = new LoginResultHandler(this);
        intent = getIntent();
        initViews();
        initPresenter();
        fillAccountFromIntent(getIntent());

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passing the current intent through onNewIntent keeps the intent field and the activity's
        // own intent in step each time the screen starts.
        onNewIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loginPresenter is built in onCreate, so it exists by the first resume.
        loginPresenter.finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.intent = intent;
        setIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Only the down event of the back key is consumed, and it cancels the login instead of
        // running the default back handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            cancelLogin();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * No auth tokens are supplied; callers receive null.
     */
    @Override
    public String[] getAuthTokens() {
        return null;
    }

    private void initViews() {
        registerView = (TextView) findViewById(R.id.topview_register_toolbar);
        registerView.setOnClickListener(new LoginClickListener(this));
        iconLogo = findViewById(R.id.icon_logo);
        accountEdit = (ClearableEditText) findViewById(R.id.login_account);
        passwordEdit = (ClearableEditText) findViewById(R.id.login_password);
        loginButton = (TextView) findViewById(R.id.login_action);

        signInIndicator = (TextView) findViewById(R.id.indicator_to_sign_in);
        forgetPasswordView = (TextView) findViewById(R.id.login_forget_password);
        thirdPartyControl = (ThirdPartyLoginControl) findViewById(R.id.third_party_control);


        // The button stays unclickable until showStep receives STATE_SUCCESS.
        loginButton.setClickable(false);

        // Each view gets its own LoginOptionClickListener instance from createClickListener.
        loginButton.setOnClickListener(createClickListener());
        signInIndicator.setOnClickListener(createClickListener());
        forgetPasswordView.setOnClickListener(createClickListener());
        accountEdit.setOnClickListener(createClickListener());
        rootView = findViewById(R.id.login_root_view);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new LoginGlobalLayoutListener(this));
    }

    final void cancelLogin() {
        // A request held back for this login is dropped with it.
        UserSession.setIntercepting(false);
        setResult(RESULT_CANCELED, new Intent());
        finishWithSlideOut();
    }

    private void initPresenter() {
        loginInputController = new PhoneLoginPresenter(accountEdit, passwordEdit, this);
        loginInfoProvider = new ThirdPartyLogin(this);
        ShareLoginController sharePresenter = new ShareLoginController(loginInfoProvider, this);
        QqLoginListener qqPresenter = new QqLoginListener(loginInfoProvider, this);
        WeiXinLoginController weiboPresenter = new WeiXinLoginController(loginInfoProvider, this);
        // The three third-party presenters share loginInfoProvider, so the token getters below
        // read whichever provider login last filled it.
        loginPresenter = new LoginController(loginInputController, sharePresenter, qqPresenter, weiboPresenter);
        // thirdPartyControl is bound in initViews, so initViews must run first.
        thirdPartyControl.setLoginListener(loginPresenter);
    }


    private View.OnClickListener createClickListener() {
        return new LoginOptionClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            // Only a result code of 100 fills the account fields from the returned intent; every
            // result still goes on to the controller.
            case     REQUEST_THIRD_PARTY:
                fillAccountFromIntent(data);
                break;
            default:
                break;
        }
        loginPresenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A non-empty userName fills both fields. Otherwise only the account is set, to the last
     * stored account, and the password field is left as it was.
     */
    private void fillAccountFromIntent(Intent data) {
        String userName = data.getStringExtra("userName");
        String password = data.getStringExtra("password");
        if (!TextUtils.isEmpty(userName)) {
            accountEdit.setText(userName);
            passwordEdit.setText(password);
        } else {
            accountEdit.setText(AccountStore.getLastAccount());
        }
    }


    @Override
    public void setLoginInfo(UserLoginInfo loginInfo) {
        userLoginInfo = loginInfo;
        // A selector index of -1 leaves loginType as it was, which is 0 on a fresh screen.
        int selected = thirdPartyControl.getSelectedIndex();
        if (selected != -1) {
            loginType = selected;
        }
        userLoginInfo.loginType = loginType;
        // The session is saved and applied before the chat connection restarts, and the handler is
        // told last.
        UserSession.saveLogin(userLoginInfo, loginPresenter.getTitle(), loginType == 0);
        UserSession.applyLogin(this, loginInfo);
        Context context = this;
        ChatManager chatManager = ChatManager.getInstance(context);
        // The chat connection is closed and started again once the new login has been applied.
        chatManager.closeConnection();
        chatManager.start();

        // The message's what field carries the login type.
        loginHandler.sendEmptyMessage(loginType);
    }


    /**
     * Returns the provider's open id, while getTokenId returns its access token.
     */
    @Override
    public String getAccessToken() {
        return loginInfoProvider.getOpenId();
    }


    @Override
    public String getTokenId() {
        return loginInfoProvider.getAccessToken();
    }


    @Override
    public Intent getIntent2() {
        return intent;
    }

    @Override
    public void setStep(int step) {

    }

    @Override
    public UserLoginInfo getLoginInfo() {
        return userLoginInfo;
    }

    @Override
    public void showStep(int step) {
        // Other steps are ignored.
        if (step == STATE_SUCCESS) {
            loginButton.setClickable(true);
            passwordEdit.requestFocus();
        }
    }
}
