/*
 * Drives the phone-based account flows for one screen, using lifecycle hooks as commands. onCreate
 * registers the number with code and password. onStart checks the SMS code and then binds the
 * phone, and onResume checks the code and then resets the password. Each chains through a callback
 * class back into bindPhone, resetPassword or register, and register logs in through LoginHandler.
 * setPhoneInput, setPasswordInput, initVerifyCodeHelper and loadPhone must run before any command,
 * since validation and parameters read those fields directly.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.DeviceUtils;
import com.xiaofeng.yowoo.common.utils.ValidationUtils;
import com.xiaofeng.yowoo.widget.ClearableEditText;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter implements LoginFlowActions {

    // from constructor
    BaseActivity activity;
    private Resources resources;

    // from views
    ClearableEditText phoneInput;
    private VerificationCodeForm verifyCodeHelper;
    private PhoneNumberChecker phoneFieldHelper;

    /**
     * phoneNo is set only by loadPhone. password holds the plain text captured by buildParams,
     * which RegisterSmsCallback and ResetPasswordCallback read.
     */
    String phoneNo;
    String password;
    private String verifyCode;
    private String encryptedPassword;

    private RegisterPresenter() {}

    public RegisterPresenter(boolean countdownEnabled, BaseActivity activity) {
        this();
        this.activity = activity;
        this.resources = this.activity.getResources();
    }

    /**
     * Only the checker keeps this view; the phoneInput field is left untouched here.
     */
    public void setPhoneInput(ClearableEditText phoneInput) {
        this.phoneFieldHelper = new PhoneNumberChecker(phoneInput, activity);
    }

    public PhoneNumberChecker getPhoneFieldHelper() {
        return this.phoneFieldHelper;
    }

    public void initVerifyCodeHelper(ClearableEditText verifyCodeInput, TextView switchBtn) {
        this.verifyCodeHelper = new VerificationCodeForm(resources.getString(R.string.app_ok),
                resources.getString(R.string.sended_register_code),
                resources.getString(R.string.reget_register_code), verifyCodeInput, switchBtn,
                activity);
    }

    public VerificationCodeForm getVerifyCodeHelper() {
        return verifyCodeHelper;
    }

    public void setPasswordInput(ClearableEditText passwordInput) {
        // The password view is stored in phoneInput, which validateInputs, buildParams and
        // RegisterSmsCallback read as the password field.
        this.phoneInput = passwordInput;
    }

    @Override
    public void onCreate() {
        if (validateInputs()) {
            LoadingDialog waitDialog = showWaitDialog(activity.getResources()
                    .getString(R.string.register_wait));
            new RegisterPhoneTask(activity, buildParams(false))
                    .setCallback(new RegisterSmsCallback(this, waitDialog));
        }
    }

    @Override
    public void onStart() {
        if (validateInputs()) {
            LoadingDialog waitDialog = showWaitDialog(activity.getResources()
                    .getString(R.string.check_verifyCode));
            // The code is read here because buildParams, which otherwise fills verifyCode, is not
            // called on this path.
            verifyCode = verifyCodeHelper.getCode().toString();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("authCode", verifyCode);
            params.put("phoneNo", phoneNo);
            new PhoneVerifyRequest(activity, params).setCallback(new VerifyCodeCallback(this,
                    waitDialog));
        }
    }

    /**
     * Called by VerifyCodeCallback after the code check succeeds. It opens its own wait dialog,
     * after that callback has dismissed the earlier one.
     */
    final void bindPhone() {
        LoadingDialog waitDialog = showWaitDialog(activity.getResources().getString(R.string.bound_wait));
        new BindPhoneRequest(activity, buildParams(false)).setCallback(new BindPhoneCallback(
                this, waitDialog));
    }

    @Override
    public void onResume() {
        if (validateInputs()) {
            LoadingDialog waitDialog = showWaitDialog(activity.getResources()
                    .getString(R.string.check_verifyCode));
            verifyCode = verifyCodeHelper.getCode().toString();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("authCode", verifyCode);
            params.put("phoneNo", phoneNo);
            new PhoneVerifyRequest(activity, params).setCallback(new VerifyForResetCallback(this,
                    waitDialog));
        }
    }

    /**
     * Called by VerifyForResetCallback; buildParams(true) sends phoneNo and passWord only, without
     * authCode.
     */
    final void resetPassword() {
        LoadingDialog waitDialog = showWaitDialog(activity.getResources()
                .getString(R.string.getback_password_wait));
        new ResetPasswordTask(activity, buildParams(true)).setCallback(new ResetPasswordCallback(
                this, waitDialog));
    }

    @Override
    public void onDestroy() {}

    public void register(String phoneNo, String password) {
        // Takes the plain password and encrypts it twice itself. Callers therefore pass
        // presenter.password, not encryptedPassword, which would end up encrypted four times.
        password = CacheKeyUtils.encrypt(CacheKeyUtils.encrypt(password));

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userName", phoneNo);
        params.put("passWord", password);
        params.put("appVersion", DeviceUtils.getAppVersion(activity));
        params.put("deviceMark", DeviceUtils.getDeviceMark((Context) activity));
        params.put("deviceName", Build.MODEL);
        params.put("deviceOs", 0);
        params.put("login_source", 0);
        params.put("deviceVersion", Build.VERSION.RELEASE);
        new LoginHandler().login(0, "", "", params, activity);
    }

    public void setCountdownEnabled(boolean enabled) {
        verifyCodeHelper.setButtonClickable(enabled);
    }

    public void loadPhone() {
        this.phoneNo = phoneFieldHelper.getPhone();
        verifyCodeHelper.setPhoneNo(phoneNo);
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * Returns true only when the phone checker accepts the number and the password is non-empty
     * and passes ValidationUtils.isValidPassword. A failing password gets focus and an error; a
     * failing phone gets none from this method.
     */
    private boolean validateInputs() {
        boolean validated = false;

        if (phoneFieldHelper.isPhoneValid()) {
            String password = phoneInput.getText().toString();

            if (TextUtils.isEmpty(password)) {
                phoneInput.requestFocus();
                phoneInput.setError(resources.getString(R.string.user_password_empty));
            } else if (!isValidPassword(password)) {
                phoneInput.requestFocus();
                phoneInput.setError(resources.getString(R.string.user_password_unvalid));
            }

            else
                validated = true;
        }

        return validated;
    }

    /**
     * messageId carries the message text itself, not a resource id.
     */
    private final LoadingDialog showWaitDialog(String messageId) {
        LoadingDialog waitDialog = new LoadingDialog(activity, messageId);
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.show();
        return waitDialog;
    }

    /**
     * Also stores the code, the plain password and its encrypted form in fields. phoneNo must
     * already be set by loadPhone, or the phoneNo entry is null.
     */
    private Map<String, Object> buildParams(boolean modifyPassword) {
        verifyCode = verifyCodeHelper.getCode().toString();
        this.password = phoneInput.getText().toString();

        // The copy goes twice through CacheKeyUtils.encrypt, the same double pass used in
        // register.
        this.encryptedPassword = new String(password);
        encryptedPassword = CacheKeyUtils.encrypt(encryptedPassword);
        encryptedPassword = CacheKeyUtils.encrypt(encryptedPassword);

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("phoneNo", this.phoneNo);
        if (!modifyPassword) {
            params.put("authCode", this.verifyCode);
        }
        params.put("passWord", encryptedPassword);
        return params;
    }

    private boolean isValidPassword(String password) {
        return ValidationUtils.isValidPassword(password);
    }
}
