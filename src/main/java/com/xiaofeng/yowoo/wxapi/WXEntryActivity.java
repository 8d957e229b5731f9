package com.xiaofeng.yowoo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiaofeng.yowoo.subsys.login.ThirdPartyLogin;
import com.xiaofeng.yowoo.subsys.login.WeiXinLoginController;

/**
 * The screen WeChat opens to hand back its answers. The answer to a sign-in request
 * (SendAuth.Resp) that WeiXinLoginController sent carries the code that LoginActivity, on its next
 * resume, exchanges for a token. It shows nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** Set when WeiXinLoginController has sent a sign-in request and its answer is still due. */
    private static boolean authPending = false;

    private IWXAPI api;

    public static void onAuthRequestSent() {
        authPending = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && authPending) {
            authPending = false;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                WeiXinLoginController.setWechatCode(((SendAuth.Resp) resp).code);
            } else if (resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, ThirdPartyLogin.MSG_AUTH_FAILED, Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
