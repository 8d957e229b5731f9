/*
 * Splits registration into three pages in a NoFlippingViewPager: phone entry, verification code,
 * then password. One RegisterPresenter is wired to the inputs on all three pages. The first page's
 * button gets the presenter's send-code listener, which is handed the pager, and the second page's
 * button gets its submit listener. showStep toggles the buttons and moves to the third page on
 * step 7. setLoginInfo saves the new user, starts ChatManager and opens IdentityChooserActivity.
 * getAuthTokens returns {"register", null}; the other LoginDataProvider getters return null.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.PagerViewsAdapter;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.ChatManager;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;
import com.xiaofeng.yowoo.subsys.login.LoginDataProvider;
import com.xiaofeng.yowoo.subsys.login.LoginView;
import com.xiaofeng.yowoo.subsys.login.RegisterPresenter;
import com.xiaofeng.yowoo.subsys.user.UserSession;
import com.xiaofeng.yowoo.view.NoFlippingViewPager;
import com.xiaofeng.yowoo.widget.ClearableEditText;

import java.util.ArrayList;

/**
 * 采用分步方式注册的Activity
 */
public class RegisterStepByStepActivity extends BaseActivity implements LoginView, LoginDataProvider {

	private View firstPage;
	private View secondPage;
	private View thirdPage;
	private TextView firstRegisterButton;
	private TextView phoneTextView;
	private TextView authcodeLabel;
	private TextView secondRegisterButton;
	private NoFlippingViewPager viewPager;
	private PagerViewsAdapter pagerAdapter;

	private ClearableEditText cellphoneEditText;
	private ClearableEditText authcodeEditText;
	ClearableEditText passwordEditText;
	TextView finishButton;
	
	private ArrayList<View> pages = new ArrayList<View>();
	RegisterPresenter loginHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_step_by_step_main_layout);
		initToolbar();
		initPages();
	}
	
	/**
	 * 初始化3个界面
	 */
	private void initPages() {
		viewPager = (NoFlippingViewPager) findViewById(R.id.step_by_step_register);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The first and third pages inflate the same layout as separate instances; the third page
		// reuses its cellphone field as the password field.
		firstPage = inflater.inflate(R.layout.register_step_by_step_ac_pager, null);
		secondPage = inflater.inflate(R.layout.register_step_by_step_b_pager, null);
		thirdPage = inflater.inflate(R.layout.register_step_by_step_ac_pager, null);
		// The order matters: initSecondPage uses loginHelper and firstRegisterButton from
		// initFirstPage, and the send-code listener it builds takes viewPager, which is looked up
		// first.
		initFirstPage();
		initSecondPage();
		initThirdPage();
		pages.add(firstPage);
		pages.add(secondPage);
		pages.add(thirdPage);
		pagerAdapter = new PagerViewsAdapter(pages);
		viewPager.setAdapter(pagerAdapter);
	}
	
	/**
	 * 初始化第一张界面
	 */
	private void initFirstPage() {
		// 输入手机号码
		cellphoneEditText = (ClearableEditText) firstPage.findViewById(R.id.cellphone_edit_text);
		cellphoneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
		cellphoneEditText.setImeActionLabel(getString(R.string.app_ok), KeyEvent.KEYCODE_ENTER);
		// 获取验证码
		firstRegisterButton = (TextView) firstPage.findViewById(R.id.register_text_view);
		firstRegisterButton.setClickable(true);
		loginHelper = new RegisterPresenter(true, this);
		loginHelper.setPhoneInput(cellphoneEditText);
	}

	/**
	 * 初始化第二张界面
	 */
	private void initSecondPage() {
		phoneTextView = (TextView) secondPage.findViewById(R.id.cellphone_tv);
		authcodeEditText = (ClearableEditText) secondPage.findViewById(R.id.authcode_edit_text);
		authcodeLabel = (TextView) secondPage.findViewById(R.id.authcode_tv);
		// The code field and its label must be registered before getVerifyCodeHelper is used
		// below.
		loginHelper.initVerifyCodeHelper(authcodeEditText, authcodeLabel);
		// 输入验证码
		View.OnClickListener step = loginHelper.getVerifyCodeHelper().createSendCodeListener(true, 1, viewPager,
				loginHelper.getPhoneFieldHelper());
		firstRegisterButton.setOnClickListener(step);
		// 提交验证码
		secondRegisterButton = (TextView) secondPage.findViewById(R.id.register_text_view);
		// Disabled until showStep(5).
		secondRegisterButton.setClickable(false);
		View.OnClickListener resendButtonClickListener = loginHelper.getVerifyCodeHelper().createSubmitListener();
		secondRegisterButton.setOnClickListener(resendButtonClickListener);
	}
	
	/**
	 * 初始化第三张界面
	 */
	private void initThirdPage() {
		// 输入新密码
		ImageView imgview = (ImageView) thirdPage.findViewById(R.id.icon_cellphone);
		imgview.setImageResource(R.drawable.icon_password);

		passwordEditText = (ClearableEditText) thirdPage.findViewById(R.id.cellphone_edit_text);
		passwordEditText.setHint(getString(R.string.password_hint));
		passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		// 密码限制长度
		InputFilter[] filters = { new InputFilter.LengthFilter(18) };
		passwordEditText.setFilters(filters);
		
		passwordEditText.setImeActionLabel(getString(R.string.app_ok), KeyEvent.KEYCODE_ENTER);
		passwordEditText.addTextChangedListener(createPasswordWatcher());
		passwordEditText.setOnKeyListener(createKeyListener());
		loginHelper.setPasswordInput(passwordEditText);

		finishButton = (TextView) thirdPage.findViewById(R.id.register_text_view);
		finishButton.setText(getString(R.string.register_hint));
		// Disabled until showStep(1) enables it.
		finishButton.setClickable(false);
		finishButton.setOnClickListener(new RegisterStepClickListener(this));
	}
	
	private TextWatcher createPasswordWatcher() {
		return new RegisterStepPasswordWatcher(this);
	}

	private View.OnKeyListener createKeyListener() {
		return new RegisterStepKeyListener(this);
	}
	
	private void initToolbar() {
		TextView toolbar = (TextView) findViewById(R.id.topview_register_toolbar);
		toolbar.setOnClickListener(new RegisterStepBackListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 监听BACK按钮
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 返回到登录界面
			Intent intent = new Intent(RegisterStepByStepActivity.this, LoginActivity.class);
			// Back always goes to the login screen and returns true, so the default Back handling
			// never runs.
			this.startActivity(intent);
			finishWithSlideOut();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	@Override
	public void showStep(int stepType) {
		// 注册界面
		switch (stepType) {
		case 1:
			finishButton.setClickable(true);
			break;
		case 2:
			finishButton.setClickable(false);
			break;
		case 3:
			// The phone is copied into phoneTextView, and setLoginInfo later reads it back from
			// there to save the login.
			String phone = cellphoneEditText.getText().toString();
			loginHelper.loadPhone();
			phoneTextView.setText(phone);
			authcodeEditText.requestFocus();
			break;
		case 4:
			firstRegisterButton.setClickable(false);
			break;
		// Enables submitting the code.
		case 5:
			secondRegisterButton.setClickable(true);
			break;
		case 7:
			// Index 2 is the third page, the password entry.
			viewPager.setCurrentItem(2);
			break;
		}
	}


	@Override
	public void setLoginInfo(UserLoginInfo userInfo) {
		// The new user is always stored with login type 0.
		userInfo.loginType = 0;
		UserSession.saveLogin(userInfo, phoneTextView.getText().toString(), true);
		// The saved user info is cleared with null before the new one is written.
		AppPreferences.saveUserInfo(null);
		AppPreferences.saveUserInfo(userInfo);
		LoginInfoStore.saveLoginInfo(this, userInfo, 0);
		// 启动ChatManager
		ChatManager.getInstance(this).start();
		// Records LoginActivity as the last login page before moving on to identity selection.
		AppPreferences.saveLastLoginPage(LoginActivity.class.getSimpleName());
		// 进入选择身份界面
		Intent intent = new Intent(this, IdentityChooserActivity.class);
		this.startActivity(intent);
		finishWithSlideOut();
	}

	@Override
	public void setStep(int stepType) {

	}

	@Override
	public Intent getIntent2() {
		return null;
	}

	@Override
	public UserLoginInfo getLoginInfo() {
		return null;
	}

	@Override
	public String getAccessToken() {
		return null;
	}

	@Override
	public String getTokenId() {
		return null;
	}

	@Override
	public String[] getAuthTokens() {
		// Only the first slot is set, so the result is {"register", null}.
		String[] tokens = new String[2];
		tokens[0] = "register";
		return tokens;
	}

}
