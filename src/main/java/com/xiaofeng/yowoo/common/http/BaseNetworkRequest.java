/*
 * Abstract base for the app's JSON API calls sent through Volley. The constructors that take
 * params send at once. They build a HeaderedJsonRequest from the params map and from the
 * subclass's method and URL, with BaseResponseListener and BaseErrorListener bound back to this
 * object, and those listeners call the subclass's onSuccess, onFailure or onError. When
 * UserSession marks the URL as needing login, nothing is sent: the request is stored as the
 * session's pending request and the login screen opens instead.
 */
package com.xiaofeng.yowoo.common.http;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.activity.LoginActivity;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.subsys.user.UserSession;

import java.util.Map;

import org.json.JSONObject;

public abstract class BaseNetworkRequest<T> {

    protected BaseActivity activity;
    protected Map<String, Object> params;
    protected boolean active = true;
    protected ResultCallback<T> callback;
    String url;


    /**
     * Sends nothing; a later requestWithParams or retry is needed to fire the request.
     */
    public BaseNetworkRequest(BaseActivity activity) {
        this.activity = activity;
    }

    public BaseNetworkRequest(BaseActivity activity, Map<String, Object> params) {
        this.activity = activity;
        this.params = params;
        // request runs inside the constructor, so the subclass's getUrl and getMethod are called
        // before the subclass's own field initializers have run.
        request();
    }

    public BaseNetworkRequest(BaseActivity activity, Map<String, Object> params, String url) {
        this.url = url;
        this.activity = activity;
        this.params = params;
        request();
    }

    public void setCallback(ResultCallback<T> callback) {
        this.callback = callback;
    }

    /**
     * The constructors with params have sent the request already; its answer arrives later on the
     * main thread and goes to the callback given here.
     */
    public void send(ResultCallback<T> callback) {
        setCallback(callback);
    }

    public void execute(ResultCallback<T> callback) {
        setCallback(callback);
    }

    /**
     * 重试一次
     */
    public void retry() {
        // Re-runs request with the current params and URL, login check included.
        request();
    }

    protected void request() {

        // A non-null getUrl overrides the URL given to the constructor, and null keeps the
        // constructor's URL.
        if (getUrl() != null) {
            url = getUrl();
        }

        // 需要登录时先保存本次请求，再跳转登录页
        if (UserSession.checkIntercept(url)) {
            UserSession.setPendingRequest(this);
            activity.openActivity(LoginActivity.class);
            return;
        }

        Map<String, Object> params = this.params;
        JSONObject jsonRequest = new JSONObject(params);
        JsonObjectRequest request = new HeaderedJsonRequest(this,
                getMethod(), url, jsonRequest, new BaseResponseListener(this), new BaseErrorListener(this));

        // Volley grows the timeout by timeout × multiplier on each retry. This default gives one
        // retry, at 20 s and then 40 s; a positive getRetryCount of 2 with multiplier 2 gives 20
        // s, 60 s, then 180 s.
        request.setRetryPolicy(new DefaultRetryPolicy(
                20 * 1000,
                1,
                1.0f));
        if (getRetryCount() > 0) {
            request.setRetryPolicy(new DefaultRetryPolicy(
                    20 * 1000,
                    getRetryCount(),
                    2f));
        }

        // The queue is reached through the activity's getImageManager; the answer arrives later
        // through the listeners.
        activity.getImageManager().addToRequestQueue(request);
    }

    public int getRetryCount() {
        return 0;
    }

    public abstract void onSuccess(String data);

    public abstract void onFailure(int errorCode, String msg);

    public abstract int getMethod();

    public abstract String getUrl();

    public void onError(VolleyError error) {
        String message = ErrorMessages.getErrorMessage(activity, error);
        activity.showToastSafely(message);
        // Every Volley error is reported with code 10001 and a null message, because the text has
        // already been shown as a toast.
        onFailure(10001, null);
    }

    /**
     * Replaces the stored params before sending, so a later retry resends these.
     */
    public void requestWithParams(Map<String, Object> params) {
        this.params = params;
        request();
    }
}
