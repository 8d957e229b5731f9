/*
 * JsonObjectRequest used by BaseNetworkRequest that attaches a fixed set of client headers to
 * every call: login token, app version, region and language, screen size, device details and
 * protocol version. It holds the owning request only to use its activity as the Context for these
 * lookups.
 */
package com.xiaofeng.yowoo.common.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.xiaofeng.yowoo.common.utils.AppInfoUtils;
import com.xiaofeng.yowoo.common.utils.DeviceUtils;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class HeaderedJsonRequest extends JsonObjectRequest {

    final BaseNetworkRequest owner;

    HeaderedJsonRequest(BaseNetworkRequest request,
                        int method,
                        String url,
                        JSONObject jsonRequest,
                        Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        owner = request;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Built afresh on each call, and Volley asks again for each retry attempt, so values such
        // as the token are re-read every time.
        Map<String, String> headers = new HashMap<>();
        // header附加参数
        headers.put("tokenId", LoginInfoStore.getToken(owner.activity));
        headers.put("client_ver", AppInfoUtils.getClientVersion(owner.activity));
        headers.put("region_code", AppInfoUtils.getRegionCode());
        headers.put("language_code", AppInfoUtils.getLanguageCode());
        // Formatted as width*height, for example 1080*1920.
        headers.put("screen_size", DeviceUtils.getScreenWidth(owner.activity) + "*" + DeviceUtils.getScreenHeight(owner.activity));
        // device_os "0" and protocol_ver "v2" are constants sent unchanged with every request.
        headers.put("device_os", "0");
        headers.put("device_name", AppInfoUtils.getDeviceName());
        headers.put("device_ver", AppInfoUtils.getDeviceVersion());
        headers.put("device_mark", DeviceUtils.getDeviceMark((Context) owner.activity));
        headers.put("protocol_ver", "v2");
        headers.put("user_agent", "");
        return headers;
    }
}
