/*
 * Validates a phone number typed into a clearable input and, when it is well formed, asks the
 * server to check it. PhoneTextWatcher records each keystroke time and, on the first change,
 * starts an InputDelayTask that polls until the field has been idle for over a second, then runs
 * the format check. A lastCheckTime of 0 means no task is pending. Format results are shown by
 * posting hint Runnables to the UI thread, and the server check reports through CheckCallback. The
 * activity passed in must also implement LoginView.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.os.AsyncTask;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.utils.ValidationUtils;
import com.xiaofeng.yowoo.widget.ClearableEditText;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class PhoneNumberChecker {
    /**
     * Idle period in milliseconds that InputDelayTask waits for; it is also the task's sleep
     * between polls.
     */
    private static final long DELAY_MILLIS = 1000L;
    BaseActivity loginView;
    ClearableEditText phoneInput;
    /**
     * Zero means no delay task is running; otherwise it holds the latest keystroke time seen.
     * Volatile because the background task and the UI-thread watcher both read and write it.
     */
    volatile long lastCheckTime = 0L;
    /**
     * Set by PhoneTextWatcher on every text change.
     */
    volatile long lastInputTime = 0L;

    private PhoneNumberChecker() {
    }

    public PhoneNumberChecker(ClearableEditText inputWidget, BaseActivity view) {
        this();
        phoneInput = inputWidget;
        loginView = view;
        setupInput();
    }

    private void setupInput() {
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneInput.setImeActionLabel(loginView.getResources().getString(R.string.app_ok), KeyEvent.KEYCODE_ENTER);
        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
    }

    /**
     * 只检测电话号码格式是否合法，不向服务器验证。<br/>
     *
     * @return 是否通过检测
     */
    protected boolean isPhoneValid() {
        return checkPhoneFormat(getPhone());
    }

    /**
     * 获取手机号码。<br/>
     *
     * @return 手机号码字符串
     */
    protected String getPhone() {
        return phoneInput.getText().toString();
    }

    public void showError(String hint) {
        phoneInput.setError(hint);
    }

    /**
     * Returns the format result. A well-formed number opens a progress dialog, which is closed
     * either by the no-token branch or by CheckCallback.
     */
    public boolean checkPhone(String phone) {
        boolean isFormatOk = checkPhoneFormat(phone);
        if (isFormatOk) {
            LoadingDialog dialog = showProgressDialog(loginView.getResources().getString(R.string.check_phone));
            String[] tokenData = ((LoginView) loginView).getAuthTokens();
            // With no auth tokens there is nothing to send, so the server check is skipped and the
            // view goes straight to step 3.
            if (tokenData == null) {
                dialog.dismiss();
                ((LoginView) loginView).showStep(LoginView.STEP_3);
                return true;
            } else {
                // tokenData[0] becomes checkType and tokenData[1] becomes tokenId.
                CheckPhoneRequest cellPhoneRequest = new CheckPhoneRequest(loginView, buildCheckParams(tokenData[0], tokenData[1]));
                cellPhoneRequest.setCallback(new CheckCallback(this, dialog));
            }
        }
        return isFormatOk;
    }

    /**
     * 检测电话号码格式是否合法。<br/>
     *
     * @param phone 手机号码字符串
     * @return 是否合法
     */
    public boolean checkPhoneFormat(String phone) {
        boolean result = false;
        // An empty value gets the empty hint only when the field is unfocused. A focused empty
        // field falls to the next branch, where length 0 is not 11, so it gets the invalid hint.
        if (!phoneInput.isFocused() && TextUtils.isEmpty(phone)) {
            // Hints are posted with runOnUiThread because this method is also called from
            // InputDelayTask's background thread.
            loginView.runOnUiThread(new EmptyPhoneHint(this));
        } else if (phone.length() != 11 || !ValidationUtils.isValidCellPhone(phone)) {
            loginView.runOnUiThread(new InvalidPhoneHint(this));
        } else {
            loginView.runOnUiThread(new ClearPhoneError(this));
            result = true;
        }
        return result;
    }

    private final LoadingDialog showProgressDialog(String message) {
        LoadingDialog dialog = new LoadingDialog(loginView, message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    private Map<String, Object> buildCheckParams(String type, String token) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("phoneNo", getPhone());
        // tokenId is left out when the token is null; phoneNo and checkType are always added.
        if (token != null) {
            params.put("tokenId", token);
        }
        params.put("checkType", type);
        return params;
    }

    // Waits until the input has been idle for more than a second, then checks the format once.
    class InputDelayTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return waitForInput(params);
        }

        protected Void waitForInput(Void... params) {
            while (true) {
                try {
                    // Example: a keystroke 400 ms ago gives 400 <= 1000, so the task sleeps a full
                    // second and polls again. Once 1200 ms have passed, it falls through to the
                    // check.
                    if (System.currentTimeMillis() - lastInputTime <= DELAY_MILLIS) {
                        // Keeps lastCheckTime non-zero and current, so the watcher does not start
                        // a second task.
                        lastCheckTime = lastInputTime;
                        Thread.sleep(DELAY_MILLIS);
                    } else {
                        CharSequence phone = phoneInput.getText();
                        if (!TextUtils.isEmpty(phone)) {
                            // Runs on the background thread; checkPhoneFormat posts its own hints
                            // to the UI thread.
                            checkPhoneFormat(phone.toString());
                        }
                        // Resetting to zero lets the next keystroke start a new task; an emptied
                        // field ends the wait too.
                        lastCheckTime = 0L;
                        return null;
                    }
                } catch (InterruptedException e) {
                    // An interrupted sleep is logged and the loop polls again instead of ending.
                    e.printStackTrace();
                }
            }
        }
    }
}
