/*
 * Volley error listener that passes every failed request straight to the owning
 * BaseNetworkRequest's onError, which shows a toast and then reports the failure.
 */
package com.xiaofeng.yowoo.common.http;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BaseErrorListener implements Response.ErrorListener {

    final BaseNetworkRequest owner;

    BaseErrorListener(BaseNetworkRequest baseNetworkRequest) {
        owner = baseNetworkRequest;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.onError(error);
    }
}
