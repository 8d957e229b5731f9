/*
 * Volley success listener for BaseNetworkRequest that reads the server envelope's integer code and
 * string msg and dispatches on the code. Code 0 goes to onSuccess with msg as the data, 91001 and
 * 91007 force the activity to log out, and any other code goes to onFailure.
 */
package com.xiaofeng.yowoo.common.http;

import com.android.volley.Response;
import com.xiaofeng.yowoo.common.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class BaseResponseListener implements Response.Listener {

    final BaseNetworkRequest owner;

    BaseResponseListener(BaseNetworkRequest baseNetworkRequest) {
        owner = baseNetworkRequest;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject result) {
        // A missing code only prints the exception and leaves -1, which lands in onFailure; a
        // missing msg leaves null, so even code 0 calls onSuccess(null).
        int errCode = -1;
        String msg = null;

        try {
            errCode = result.getInt("code");
            msg = result.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With no activity on the owner, nothing is dispatched and the subclass gets no answer.
        if (owner.activity != null) {
            switch (errCode) {
                case 0:
                    owner.onSuccess(msg);
                    break;
                // token 失效或被踢下线
                case 91001:
                case 91007:
                    Logger.log("Hunter", "BaseConnectNetwork->requestNetwork, on kick off.");
                    // Neither onSuccess nor onFailure runs for these codes.
                    owner.activity.forceLogout();
                    Logger.log("Hunter", "BaseConnectNetwork->requestNetwork, token is invalid");
                    break;
                default:
                    owner.onFailure(errCode, msg);
                    break;
            }
        }
    }
}
