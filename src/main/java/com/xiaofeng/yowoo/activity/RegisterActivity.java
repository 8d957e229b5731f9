/*
 * One screen serves registration, password reset, account binding and password change, chosen by
 * boolean extras read in onCreate. Outside password-change mode, a RegisterPresenter handles the
 * phone and verification-code inputs. In password-change mode, a ModifyPasswordPresenter handles
 * the old, new and repeated password fields instead. showStep is the LoginView callback that
 * enables the submit text and reveals further inputs. setLoginInfo applies the session, starts
 * ChatManager, and passes loginType to LoginResultHandler. The LoginDataProvider getters supply
 * the launch intent, the tokens and the mode-dependent auth tokens.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.ChatManager;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;
import com.xiaofeng.yowoo.subsys.login.LoginDataProvider;
import com.xiaofeng.yowoo.subsys.login.LoginResultHandler;
import com.xiaofeng.yowoo.subsys.login.LoginView;
import com.xiaofeng.yowoo.subsys.login.ModifyPasswordPresenter;
import com.xiaofeng.yowoo.subsys.login.RegisterPresenter;
import com.xiaofeng.yowoo.subsys.login.ThirdPartyLogin;
import com.xiaofeng.yowoo.subsys.user.UserSession;
import com.xiaofeng.yowoo.widget.ClearableEditText;
import com.xiaofeng.yowoo.widget.TopView;

/**
 * 注册、重置密码、绑定Activity
 */
public class RegisterActivity extends BaseActivity implements LoginView,
		LoginDataProvider, TopView.LeftBackListener {

	private Intent launchIntent;
	private UserLoginInfo userInfo;
	private ThirdPartyLogin accountInfo;
	private LoginResultHandler loginHandler;
	private TopView topView3;

	private ClearableEditText cellphoneEditText;
	ClearableEditText passwordEditText;
	ClearableEditText confirmEditText;
	private TextView authcodeTextView;
	private TextView registerTextView;
	private ClearableEditText authcodeEditText;
	private View authcodeContainer;

	/**
	 * The mode flags are read once in onCreate; isForgetPassword and isBound each switch titles
	 * and token content independently.
	 */
	boolean startFromLogin = false;
	boolean isBound = false;
	boolean isForgetPassword = false;
	boolean isModifyPassword = false;
	RegisterPresenter registerHelper;
	ModifyPasswordPresenter modifyPasswordHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loginHandler = new LoginResultHandler(this);
		launchIntent = getIntent();
		startFromLogin = launchIntent.getBooleanExtra("is_start_LoginActivity", false);
		isForgetPassword = launchIntent.getBooleanExtra("forget_passwd", false);
		isBound = launchIntent.getBooleanExtra("is_bound", false);
		isModifyPassword = launchIntent.getBooleanExtra("is_modify_password", false);
		// The flags are read before the layout is set because initRegisterView branches on them;
		// initTopView must run first because initRegisterView writes titles into topView3.
		setContentView(R.layout.register_activity);
		initTopView();
		initRegisterView();
		bindRegisterClick();
	}

	/**
	 * 初始化注册界面
	 */
	private void initRegisterView() {
		registerTextView = (TextView) findViewById(R.id.register_text_view);
		// The submit text stays unclickable until showStep(1) or showStep(9) enables it.
		registerTextView.setClickable(false);
		// Exactly one of the two presenters is created; the registerHelper calls in showStep and
		// setLoginInfo assume the screen is not in password-change mode.
		if (!isModifyPassword) {
			registerHelper = new RegisterPresenter(startFromLogin, this);
		} else {
			modifyPasswordHelper = new ModifyPasswordPresenter(this);
		}
		initCellphoneInput();
		initAuthcodeView();
		if (isBound) {
			// 绑定
			topView3.setTextById(getString(R.string.bound_title), R.id.title_tv);
			registerTextView.setText(getString(R.string.bound_account));
		} 
		if (isForgetPassword) {
			// 忘记密码
			topView3.useAlternateLeft();
			String oriMsg = getString(R.string.getback_password);
			// The title is the getback_password string without its last character.
			String title = oriMsg.substring(0, oriMsg.length() - 1);
			topView3.setTextById(title, R.id.title_tv);
			registerTextView.setText("确  定");
			registerTextView.setOnClickListener(new RegisterSubmitClickListener(this));
		} 
		if (isModifyPassword) {
			// 修改密码
			initPasswordInput();
			initConfirmInput();
		}
	}
	
	/**
	 * 初始化手机号码输入框的内容
	 */
	private void initCellphoneInput() {
		cellphoneEditText = (ClearableEditText) findViewById(R.id.cellphone_edit_text);
		cellphoneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
		cellphoneEditText.setImeActionLabel(getString(R.string.app_ok),
				KeyEvent.KEYCODE_ENTER);
		if (!isModifyPassword) {
			registerHelper.setPhoneInput(cellphoneEditText);
		} else {
			// 输入原密码
			modifyPasswordHelper.setOldPasswordInput(cellphoneEditText);
		}
	}
	
	/**
	 * 初始化验证码输入框的内容
	 */
	private void initAuthcodeView() {
		if (!isModifyPassword) {
			// The code area is inflated only outside password-change mode, so authcodeEditText,
			// authcodeTextView and authcodeContainer stay null in that mode.
			ViewStub stub = (ViewStub) findViewById(R.id.authcode_viewstub);
			View inflatedLayout = stub.inflate();
			authcodeContainer = inflatedLayout.findViewById(R.id.authcode_container);
			authcodeEditText = (ClearableEditText) authcodeContainer.findViewById(R.id.authcode_edit_text);
			authcodeTextView = (TextView) authcodeContainer.findViewById(R.id.authcode_tv);
			registerHelper.initVerifyCodeHelper(authcodeEditText, authcodeTextView);
			// The countdown stays off until showStep(3) turns it on.
			registerHelper.setCountdownEnabled(false);
		}
	}
	
	/**
	 * 初始化密码输入框的内容
	 */
	private void initPasswordInput() {
		ViewStub stub = (ViewStub) findViewById(R.id.passwd_viewstub);
		// An inflated ViewStub leaves the view hierarchy, so a second lookup returns null; this
		// makes repeated calls, such as another showStep(9), return instead of inflating twice.
		if (stub == null) {
			return;
		}
		View inflatedView = stub.inflate();
		passwordEditText = (ClearableEditText) inflatedView.findViewById(R.id.password_edit_text);
		passwordEditText.setImeActionLabel(getString(R.string.app_ok), KeyEvent.KEYCODE_ENTER);
		passwordEditText.addTextChangedListener(new RegisterPasswordWatcher(this));
		if (!isModifyPassword) {
			if (isForgetPassword) {
				passwordEditText.setHint(R.string.setting_new_password);
			} 
			// Outside password-change mode the new password field gets its own background and is
			// registered with the register presenter.
			inflatedView.setBackgroundResource(R.drawable.bottom_corner_rectangle_dark_gray_a);
			registerHelper.setPasswordInput(passwordEditText);
		} else {
			modifyPasswordHelper.setNewPasswordInput(passwordEditText);
		}
	}
	
	/**
	 * 初始化确定密码输入框的内容
	 */
	private void initConfirmInput() {
		// 再次输入密码
		ViewStub stub = (ViewStub) findViewById(R.id.modify_passwd_viewstub);
		topView3.setTextById(getString(R.string.modify_password), R.id.title_tv);
		cellphoneEditText.setHint(getString(R.string.origin_password));
		// The first field is switched to a masked password here because in this mode it holds the
		// old password.
		cellphoneEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		registerTextView.setText(getString(R.string.app_ok));
		View inflatedLayout = stub.inflate();
		confirmEditText = (ClearableEditText) inflatedLayout.findViewById(R.id.confirm_edit_text);
		confirmEditText.setImeActionLabel(getString(R.string.app_ok), KeyEvent.KEYCODE_ENTER);
		confirmEditText.addTextChangedListener(new RegisterConfirmPasswordWatcher(this));
		modifyPasswordHelper.setRepeatPasswordInput(confirmEditText);
	}
	
	private void initTopView() {
		topView3 = (TopView) findViewById(R.id.topview_register_toolbar);
		topView3.setVisibilityById(View.INVISIBLE, R.id.top_search_ll);
		topView3.setVisibilityById(View.INVISIBLE, R.id.titleRightIv);
		topView3.setVisibilityById(View.INVISIBLE, R.id.dotslayout);
		topView3.setVisibilityById(View.INVISIBLE, R.id.right_tv);
		topView3.setVisibilityById(View.INVISIBLE, R.id.right_ll);
		topView3.setVisibilityById(View.VISIBLE, R.id.left_iv);
		topView3.setTextById(getString(R.string.register_title), R.id.title_tv);
	}

	private View.OnClickListener registerClickListener = new RegisterClickListener(this);

	private void bindRegisterClick() {
		registerTextView.setOnClickListener(registerClickListener);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// In register and forget-password modes Back first returns to the login screen through
		// onLeftClick; in the bound and password-change modes it falls straight through to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && !isBound && !isModifyPassword) {
			onLeftClick();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void showStep(int stepType) {
		// 1 and 2 enable or disable submit; 3 starts the countdown, loads the phone and focuses
		// the code field; 4 stops the countdown; 9 locks the code area, enables submit and shows
		// the password field. Other values do nothing.
		switch (stepType) {
		case 1:
			registerTextView.setClickable(true);
			break;
		case 2:
			registerTextView.setClickable(false);
			break;
		case 3:
			registerHelper.setCountdownEnabled(true);
			registerHelper.loadPhone();
			// 验证码输入框获取焦点
			authcodeEditText.requestFocus();
			break;
		case 4:
			registerHelper.setCountdownEnabled(false);
			break;
		case 9:
			authcodeContainer.setBackgroundResource(R.drawable.rectangle_bottom_line_dark_gray_a);
			authcodeTextView.setClickable(false);
			registerTextView.setClickable(true);
			// 显示输入密码的界面
			initPasswordInput();
			break;
		}
	}

	@Override
	public void setStep(int stepType) {

	}

	@Override
	public void setLoginInfo(UserLoginInfo userInfo) {
		this.userInfo = userInfo;
		// 忘记密码
		if (isForgetPassword) {
			// Only password reset stores the login together with the phone number read from the
			// presenter, passing false.
			UserSession.saveLogin(this.userInfo,
					registerHelper.getPhoneNo(), false);
		}
		UserSession.applyLogin(RegisterActivity.this, userInfo);
		ChatManager.getInstance(RegisterActivity.this).start();
		// The login type is used as the message code for LoginResultHandler.
		loginHandler.sendEmptyMessage(this.userInfo.loginType);
	}

	@Override
	public Intent getIntent2() {
		return launchIntent;
	}

	@Override
	public UserLoginInfo getLoginInfo() {
		return userInfo;
	}

	@Override
	public String getAccessToken() {
		// Returns the open id, while getTokenId returns the access token.
		return accountInfo.getOpenId();
	}

	@Override
	public String getTokenId() {
		return accountInfo.getAccessToken();
	}

	@Override
	public String[] getAuthTokens() {
		// Forget-password gives {"reset_pwd", null}, binding gives {"bound", saved account}, and
		// any other mode gives null; forget-password wins when both flags are set.
		String[] tokens = null;
		if (isForgetPassword) {
			tokens = new String[2];
			tokens[0] = "reset_pwd";
		} else if (isBound) {
			tokens = new String[] { "bound", LoginInfoStore
					.getSavedAccount(activityContext) };
		}
		return tokens;
	}

	@Override
	public void onLeftClick() {
		Intent intent = new Intent(this, LoginActivity.class);
		// Copies all launch extras, mode flags included, to the login screen.
		intent.putExtras(launchIntent);
		startActivity(intent);
		finishWithSlideOut();
	}

}
