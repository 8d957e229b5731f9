/*
 * Raw Volley request that sends an optional string as a UTF-8 JSON body and parses the whole
 * response into a JSONObject for its listener. Parsing runs in parseNetworkResponse on Volley's
 * network thread, and deliverResponse then hands the object to the listener. Any parse failure
 * becomes a ParseError routed to the error listener.
 */
package com.xiaofeng.yowoo.common.http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the raw Request type, so deliverResponse receives an Object and casts it back to
 * JSONObject.
 */
public class JsonBodyRequest extends Request {

    private static final String UTF8_ENCODING = "utf-8";
    private static final String JSON_CONTENT_TYPE = String.format("application/json; charset=%s",
            UTF8_ENCODING);

    private final Response.Listener<JSONObject> listener;
    private final String body;

    /**
     * 创建一个新的 JsonBodyRequest.
     *
     * @param url           URL
     * @param listener      请求成功后的响应侦听器
     * @param errorListener 请求失败后的错误响应侦听器
     * @param body          post body
     */
    public JsonBodyRequest(String url, String body, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        // With DEPRECATED_GET_OR_POST, Volley sends a POST when getPostBody is non-null and a GET
        // otherwise.
        this(Method.DEPRECATED_GET_OR_POST, url, body, listener, errorListener);
    }

    /**
     * 创建一个新的 JsonBodyRequest.
     *
     * @param method        HTTP请求method，
     *                      含{@link Method#DEPRECATED_GET_OR_POST}、{@link Method#GET}、
     *                      {@link Method#POST}、{@link Method#PUT}、{@link Method#DELETE}。
     * @param url           URL
     * @param listener      请求成功后的响应侦听器
     * @param errorListener 请求失败后的错误响应侦听器
     * @param body          post body
     */
    public JsonBodyRequest(int method, String url, String body,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.body = body;
    }


    @Override
    protected void deliverResponse(Object response) {
        deliverJson((JSONObject) response);
    }


    protected void deliverJson(JSONObject response) {
        listener.onResponse(response);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> result;
        try {
            // Decoded with the platform default charset, not the charset from the response's
            // Content-Type.
            final String json = new String(response.data);
            VolleyLog.v("HTTP Response Result(json):%s", json);
            // An empty or non-object body throws JSONException and becomes a ParseError.
            result = Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            result = Response.error(new ParseError(e));
        } catch (Exception e) {
            // Other runtime failures are caught as well, so they reach the error listener instead
            // of escaping the network thread.
            result = Response.error(new ParseError(e));
        }

        return result;
    }

    @Override
    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    @Override
    public byte[] getPostBody() {
        return getBody();
    }


    @Override
    public String getBodyContentType() {
        return JSON_CONTENT_TYPE;
    }

    @Override
    public byte[] getBody() {
        // A null body yields null bytes, which Volley treats as having no body.
        byte[] bodyBytes = null;
        try {
            if (null != body) {
                bodyBytes = body.getBytes(UTF8_ENCODING);
            }
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", body, UTF8_ENCODING);
        }

        return bodyBytes;
    }
}
