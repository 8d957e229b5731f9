package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;
import com.xiaofeng.yowoo.subsys.login.ThirdPartyLogin;
import com.xiaofeng.yowoo.wxapi.WXEntryActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.WeixinOpenApi;

/** QQ and WeChat sign-in on the login screen: refused while nobody is signed in, else /user/auth. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    @Rule
    public AppRule app = new AppRule();

    @After
    public void signOut() {
        // The signed-in users are set through static calls, so they are cleared here; otherwise a
        // later test would find a QQ or Sina user already signed in.
        UMServiceFactory.setSignedInUser(SHARE_MEDIA.QQ, null, null, null);
        UMServiceFactory.setSignedInUser(SHARE_MEDIA.SINA, null, null, null);
    }

    /** The first third-party login makes an account without a nickname: on to the profile setup. */
    private void assertOnToProfileSetup(LoginActivity login, String nickName) {
        // The login screen must finish, its next activity must be the identity chooser carrying
        // the nickname, and the user id saved on the device must belong to a server user that now
        // has a token.
        app.until(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(IdentityChooserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(nickName, next.getStringExtra("third_party_nickname"));
        String userId = LoginInfoStore.load(login).userId;
        assertTrue(app.server().store.userById(userId).tokenId != null);
    }

    @Test
    public void withoutAQqUserTheScreenSaysSoAndStaysUsable() {
        // A phone user exists so that, after the refused QQ login, an ordinary password login can
        // show the screen still works.
        LoginActivityTest.user(app, "13800000001", "Nick");
        LoginActivity login = LoginActivityTest.openLogin(app);
        app.click(login.findViewById(R.id.login_with_qq));
        app.until(() -> ThirdPartyLogin.MSG_AUTH_FAILED.equals(app.toast()));
        // A failed third-party login leaves the screen open.
        assertFalse(login.isFinishing());
        LoginActivityTest.logIn(app, login, "13800000001", AppRule.PASSWORD);
        app.until(login::isFinishing);
        assertTrue(app.next(login) instanceof MainActivity);
    }

    @Test
    public void aSignedInQqUserLogsIn() {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("gender", "男");
        profile.put("city", "深圳");
        profile.put("screen_name", "QQ昵称");
        // The avatar URL points at the fake server's files, so the app can fetch it.
        profile.put("profile_image_url", app.server().url() + "/files/qq.png");
        UMServiceFactory.setSignedInUser(SHARE_MEDIA.QQ, "qq-openid-1", "qq-token", profile);
        LoginActivity login = LoginActivityTest.openLogin(app);
        app.click(login.findViewById(R.id.login_with_qq));
        assertOnToProfileSetup(login, "QQ昵称");
    }

    @Test
    public void aSignedInWeiboUserLogsIn() {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("uid", "sina-uid-1");
        profile.put("screen_name", "微博昵称");
        profile.put("gender", "1");
        profile.put("location", "北京");
        profile.put("profile_image_url", app.server().url() + "/files/wb.png");
        profile.put("access_token", "sina-token");
        UMServiceFactory.setSignedInUser(SHARE_MEDIA.SINA, "sina-uid-1", "sina-token", profile);
        LoginActivity login = LoginActivityTest.openLogin(app);
        app.click(login.findViewById(R.id.login_with_weibo));
        assertOnToProfileSetup(login, "微博昵称");
    }

    @Test
    public void aSignedInWeChatUserLogsIn() {
        LoginActivity login = LoginActivityTest.openLogin(app);
        // Registers the WeChat user on the server and returns the code the app later exchanges for
        // an account.
        String code = WeixinOpenApi.signIn(app.server().store, "wx-openid-1", "微信昵称",
                app.server().url() + "/files/wx.png", 1);
        // WeChat's app is not on the device: the SDK sends nothing and the screen says so
        app.click(login.findViewById(R.id.login_with_weixin));
        assertEquals(ThirdPartyLogin.MSG_AUTH_FAILED, app.toast());
        // the test plays WeChat's app: it takes the request and answers through WXEntryActivity,
        // then the login screen resumes
        WXEntryActivity.onAuthRequestSent();
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = code;
        // The answer reaches the app through a freshly built WXEntryActivity, with ERR_OK and the
        // registered code.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);
        // The login screen was never really paused here, so its resume is called directly to make
        // it act on the answer.
        login.onResume();
        assertOnToProfileSetup(login, "微信昵称");
    }
}
