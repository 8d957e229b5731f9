/*
 * Abstract base for calls to the WeChat API. Both constructors send immediately, building a
 * JsonBodyRequest with no body from the subclass's method and URL, with Weixin listeners that call
 * back into onSuccess, onFailure or onError. Unlike BaseNetworkRequest it adds no custom headers,
 * no login check and no retry policy, and send does not read the params field.
 */
package com.xiaofeng.yowoo.common.http;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.Map;

import org.json.JSONObject;

public abstract class BaseWeixinRequest<T> {

    protected BaseActivity activity;
    protected Map<String, Object> params;
    protected boolean active = true;
    protected ResultCallback<T> callback;
    String url;


    public BaseWeixinRequest(BaseActivity activity, Map<String, Object> params) {
        this.activity = activity;
        this.params = params;
        // send runs during construction, before the subclass's own field initializers.
        send();
    }

    public BaseWeixinRequest(BaseActivity activity, Map<String, Object> params, String url) {
        this.url = url;
        this.activity = activity;
        this.params = params;
        send();
    }

    public void setCallback(ResultCallback<T> callback) {
        this.callback = callback;
    }

    public void send() {

        // A non-null getUrl wins over the constructor's url; with the two-argument constructor,
        // getUrl has to supply it.
        String subclassUrl = getUrl();
        if (subclassUrl != null) {
            url = subclassUrl;
        }
        Log.d("weixin","call 到这里");
        // A null body makes getBody return null, so no payload is written.
        JsonBodyRequest request = new JsonBodyRequest(getMethod(), this.url, null,
                createSuccessListener(),
                createErrorListener());

        activity.getImageManager().addToRequestQueue(request);
    }

    private Response.Listener<JSONObject> createSuccessListener()  {
        return new WeixinResponseListener(this);
    }


    private Response.ErrorListener createErrorListener() {
        return new WeixinErrorListener(this);
    }

    public int getRetryCount() {
        return 0;
    }

    public abstract void onSuccess(String data);

    public abstract void onFailure(int errorCode, String msg);

    public abstract int getMethod();

    public abstract String getUrl();

    /**
     * Same handling as BaseNetworkRequest: toast the mapped message, then call onFailure with
     * 10001 and a null message.
     */
    public void onError(VolleyError error) {
        String message = ErrorMessages.getErrorMessage(activity, error);
        activity.showToastSafely(message);
        onFailure(10001, null);
    }


}
