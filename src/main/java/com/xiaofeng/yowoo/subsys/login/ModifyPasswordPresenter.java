/*
 * Changes the user's password from three text fields. onDestroy is the only lifecycle hook that
 * acts: it validates the fields, shows a non-cancellable wait dialog, and sends both passwords,
 * each passed twice through CacheKeyUtils.encrypt. ModifyPasswordCallback handles the reply. The
 * three setters must run before onDestroy, since validation and parameter building read the fields
 * directly.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.content.res.Resources;
import android.text.TextUtils;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.RegisterActivity;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.ValidationUtils;
import com.xiaofeng.yowoo.network.UserUpdateRequest;
import com.xiaofeng.yowoo.widget.ClearableEditText;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordPresenter implements LoginFlowActions {

    private ModifyPasswordPresenter() {}

    public ModifyPasswordPresenter(RegisterActivity activity) {
        this();
        this.resources = activity.getResources();
        this.activity = activity;
    }

    private ClearableEditText oldPasswordInput;
    private ClearableEditText newPasswordInput;
    private ClearableEditText repeatPasswordInput;

    /**
     * Package-private so ModifyPasswordCallback can reach the strings and the activity.
     */
    Resources resources;
    RegisterActivity activity;

    public void setOldPasswordInput(ClearableEditText oldPasswordInput) {
        this.oldPasswordInput = oldPasswordInput;
    }

    public void setNewPasswordInput(ClearableEditText newPasswordInput) {
        this.newPasswordInput = newPasswordInput;
    }

    public void setRepeatPasswordInput(ClearableEditText repeatPasswordInput) {
        this.repeatPasswordInput = repeatPasswordInput;
    }

    @Override
    public void onCreate() {}

    @Override
    public void onStart() {}

    @Override
    public void onResume() {}

    @Override
    public void onDestroy() {
        if (validateInput()) {
            LoadingDialog waitDialog = showWaitDialog();
            new UserUpdateRequest(activity, buildParams())
                    .setCallback(new ModifyPasswordCallback(this, waitDialog));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets focus and an error:
     * repeat empty, then new and repeat differing, then new equal to old, then old length out of
     * range, then new length out of range. The comparisons use the untrimmed text.
     */
    private boolean validateInput() {
        boolean validated = false;
        String oldPassword = oldPasswordInput.getText().toString();
        String newPassword = newPasswordInput.getText().toString();
        String repassword = repeatPasswordInput.getText().toString();

        if (TextUtils.isEmpty(repassword)) {
            repeatPasswordInput.requestFocus();
            repeatPasswordInput.setError(resources.getString(R.string.user_repassword_empty));
        } else if (!newPassword.equals(repassword)) {
            newPasswordInput.requestFocus();
            newPasswordInput.setError(resources.getString(R.string.user_password_dismatch));
        } else if (newPassword.equals(oldPassword)) {
            newPasswordInput.requestFocus();
            newPasswordInput.setError(resources
                    .getString(R.string.user_password_old_new_cannot_match));
        } else {
            // isValidPassword returns true for an out-of-range length, so true here means an
            // error. A normalized old password of 5 characters stops here; one of 6 to 18
            // characters goes on.
            if (isValidPassword(oldPassword)) {
                oldPasswordInput.requestFocus();
                oldPasswordInput.setError(resources.getString(R.string.user_password_unvalid));
            } else {
                // repassword equals newPassword by this point, so this checks the new password's
                // length, and the error goes on the new field.
                if (isValidPassword(repassword)) {
                    newPasswordInput.requestFocus();
                    newPasswordInput.setError(resources.getString(R.string.user_password_unvalid));
                } else {
                    validated = true;
                }
            }
        }

        return validated;
    }

    private final LoadingDialog showWaitDialog() {
        LoadingDialog waitDialog = new LoadingDialog(activity, activity.getApplicationContext()
                .getResources().getString(R.string.register_wait));
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.show();
        return waitDialog;
    }

    private Map<String, Object> buildParams() {
        // Both values are trimmed here, so " secret1" and "secret1" send the same value even
        // though validation compared them untrimmed.
        String oldPassword = oldPasswordInput.getText().toString().trim();
        String password = newPasswordInput.getText().toString().trim();

        String _oldPassword = oldPassword;
        _oldPassword = CacheKeyUtils.encrypt(_oldPassword);
        _oldPassword = CacheKeyUtils.encrypt(_oldPassword);

        String _password = password;
        _password = CacheKeyUtils.encrypt(_password);
        _password = CacheKeyUtils.encrypt(_password);

        // Only oldPwd and newPwd are sent; the repeat field serves validation alone.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("oldPwd", _oldPassword);
        params.put("newPwd", _password);
        return params;
    }

    // true when the normalized password is shorter than 6 or longer than 18 characters
    private boolean isValidPassword(String password) {
        password = ValidationUtils.normalize(password);
        return password.length() < 6 || password.length() > 18;
    }
}
