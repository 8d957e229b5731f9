package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Store;
import standin.UserEndpoints;

/** Signing up in steps: phone and SMS code, code check, password; then logged in and on to the profile. */
@RunWith(RobolectricTestRunner.class)
public class RegisterStepByStepActivityTest {

    private static final String PHONE = "13900000001";

    @Rule
    public AppRule app = new AppRule();

    /** Types text as a keyboard does, one character at a time. */
    static void type(EditText field, String text) {
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    /** The page of the pager that holds a view with this id. */
    static View page(ViewPager pager, int id) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.findViewById(id) != null) {
                return child;
            }
        }
        throw new AssertionError("no page holds the view");
    }

    private RegisterStepByStepActivity register;
    private ViewPager pager;

    /** From the login screen to the code page, the code sent to PHONE and the app told so; answers the code. */
    private String toCodePage() {
        LoginActivity login = LoginActivityTest.openLogin(app);
        app.click(login.findViewById(R.id.indicator_to_sign_in));
        register = app.next(login);
        pager = (ViewPager) register.findViewById(R.id.step_by_step_register);
        View first = page(pager, R.id.cellphone_edit_text);
        type((EditText) first.findViewById(R.id.cellphone_edit_text), PHONE);
        app.click(first.findViewById(R.id.register_text_view));
        assertEquals(1, pager.getCurrentItem());
        // the send-code answer's toast, before the code is typed: a later one would hide the next toast
        app.until(() -> "已发送验证码,请注意查收".equals(app.toast()));
        return UserEndpoints.smsCode(app.server().store, PHONE);
    }

    @Test
    public void signUpInStepsLogsInAndOpensTheProfileSetup() {
        String code = toCodePage();
        View second = page(pager, R.id.authcode_edit_text);
        type((EditText) second.findViewById(R.id.authcode_edit_text), code);
        app.click(second.findViewById(R.id.register_text_view));
        app.until(() -> pager.getCurrentItem() == 2);
        type(register.passwordEditText, "newpass1");
        app.click(register.finishButton);
        app.until(register::isFinishing);
        Store.User user = app.server().store.userByPhone(PHONE);
        assertEquals(CacheKeyUtils.encrypt(CacheKeyUtils.encrypt("newpass1")), user.password);
        assertEquals(user.tokenId, LoginInfoStore.load(register).tokenId);
        assertEquals(IdentityChooserActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStaysOnTheCodePage() {
        String code = toCodePage();
        View second = page(pager, R.id.authcode_edit_text);
        type((EditText) second.findViewById(R.id.authcode_edit_text), code.equals("000000") ? "111111" : "000000");
        app.click(second.findViewById(R.id.register_text_view));
        app.until(() -> "验证码错误".equals(app.toast()));
        assertEquals(1, pager.getCurrentItem());
    }
}
