/*
 * Volley error listener for BaseWeixinRequest that logs the error under the weixin tag and passes
 * it to the owner's onError, which shows a toast and reports code 10001.
 */
package com.xiaofeng.yowoo.common.http;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class WeixinErrorListener implements Response.ErrorListener {

    final BaseWeixinRequest owner;

    WeixinErrorListener(BaseWeixinRequest request) {
        owner = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("weixin"," onErrorResponse " +error.toString());
        owner.onError(error);
    }
}
