/*
 * Success listener for BaseWeixinRequest that treats a WeChat reply as success unless it carries a
 * non-zero errcode. Success passes the whole JSON text to onSuccess, and failure passes errcode
 * and errmsg to onFailure.
 */
package com.xiaofeng.yowoo.common.http;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

class WeixinResponseListener implements Response.Listener {

    final BaseWeixinRequest owner;

    WeixinResponseListener(BaseWeixinRequest baseNetworkRequest) {
        owner = baseNetworkRequest;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject result) {
        Log.d("weixin", result.toString());
        // A reply without errcode counts as 0, so a plain data object is a success.
        int errCode = result.optInt("errcode", 0);

        Log.d("weixin", "errCode = " + errCode);
            switch (errCode) {
                case 0:
                    owner.onSuccess(result.toString());
                    break;
                default:
                    // errmsg falls back to null when the reply has none.
                    owner.onFailure(errCode, result.optString("errmsg", null));
                    break;
            }
        }
}
