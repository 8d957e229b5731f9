/*
 * Drives a six-digit code field and its send button. Sending starts a countdown that locks the
 * button and creates a send-code request; submitCode checks the code and creates a verification
 * request whose callback advances the login flow. phoneNo must be set through setPhoneNo first,
 * because both requests read it.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.countdown.CountDownTask;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Verification code input with the button that sends the code
 */
public class VerificationCodeForm {

	/**
	 * Package-private so that EmptyDeleteKeyListener can read its text.
	 */
	EditText codeInput;
	BaseActivity activity;
	String phoneNo;
	private TextView sendButton;
	private String taskTitle;
	private String taskType;

	private VerificationCodeForm() {
	}

	public VerificationCodeForm(String imeLabel, String taskTitle,
			String taskType, EditText codeInput, TextView sendButton,
			BaseActivity activity) {
		this();
		this.activity = activity;
		this.taskTitle = taskTitle;
		this.taskType = taskType;

		this.codeInput = codeInput;
		// KEYCODE_ENTER is passed as the IME action id shown with the label.
		this.codeInput.setImeActionLabel(imeLabel, KeyEvent.KEYCODE_ENTER);
		this.codeInput.addTextChangedListener(createTextWatcher());
		this.codeInput.setOnKeyListener(new EmptyDeleteKeyListener(this));

		this.sendButton = sendButton;
		// The default listener gets a null checker and no pager, so it relies on the authcode_tv
		// id check in SendCodeClickListener.
		this.sendButton.setOnClickListener(createSendCodeListener(false, 0, null, null));
	}

	public void startCountdown() {
		sendButton.setTextColor(activity.getResources()
				.getColor(R.color.color_j));
		CountDownTask task = new CountDownTask(taskTitle, taskType, sendButton, activity);
		// THREAD_POOL_EXECUTOR lets the countdown run alongside other AsyncTasks instead of
		// queuing behind them on the serial default.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		codeInput.requestFocus();
		sendButton.setBackgroundResource(android.R.color.transparent);
		// The button stays unclickable until setButtonClickable(true) is called.
		sendButton.setClickable(false);
	}
	
	public String getCode() {
		return codeInput.getText().toString();
	}
	
	public void setButtonClickable(boolean clickable) {
		sendButton.setClickable(clickable);
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	
	public View.OnClickListener createSendCodeListener(boolean updateViewPager, int viewPagerItem,
			ViewPager viewPager, PhoneNumberChecker checker) {
		return new SendCodeClickListener(this, checker, updateViewPager, viewPager, viewPagerItem);
	}

    public View.OnClickListener createSubmitListener() {
        return new VerifyClickListener(this);
    }

	public void submitCode() {
		// An invalid code only gets the field error; no dialog is shown and no request is made.
		if (validateCode()) {
			LoadingDialog loadingDialog = showWaitDialog();
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("authCode", codeInput.getText().toString());
			params.put("phoneNo", phoneNo);
			PhoneVerifyRequest request = new PhoneVerifyRequest(activity, params);
			// The callback closes this dialog on both success and error.
			ResultCallback callback = new VerifyCodeCallback2(this, loadingDialog);
			request.setCallback(callback);
		}
	}

	private TextWatcher createTextWatcher() {
		return new CodeTextWatcher(this);
	}

	final boolean validateCode() {
		boolean valid = false;
		String code = codeInput.getText().toString();
		if (TextUtils.isEmpty(code)) {
			codeInput.setError(activity.getResources().getString(R.string.response_error_verification_code_empty));
		} else if (TextUtils.isDigitsOnly(code) && code.length() == 6) {
			codeInput.setError(null);
			valid = true;
		} else {
			codeInput.setError(activity.getResources().getString(R.string.response_error_verification_code_error));
		}
		return valid;
	}

	private final LoadingDialog showWaitDialog() {
		LoadingDialog loadingDialog = new LoadingDialog(activity, activity.getApplicationContext().getResources().
				getString(R.string.register_wait));
		// Outside touches cannot close the dialog, so it stays until the verify callback dismisses
		// it.
		loadingDialog.setCanceledOnTouchOutside(false);
		loadingDialog.show();
		return loadingDialog;
	}
}
