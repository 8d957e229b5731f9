/*
 * Volley request whose response body is decoded with the header charset, decrypted through
 * DESEncryptorUtil, and then mapped by Gson onto the given model class. The optional JSONObject
 * parameter is sent as the JSON body text. Any failure while decoding, decrypting or mapping
 * becomes a ParseError, which Volley routes to the error listener.
 */
package com.xiaofeng.yowoo.common.http;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.DESEncryptorUtil;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * 使用Gson作为JSON解释器的Volley请求，响应内容先经DES解密。
 *
 * @param <T> 响应数据的模型类型
 */
public class GsonRequest<T> extends JsonRequest<T> {

    private Class<T> clazz;
    private Gson gson;

    /**
     * 创建一个新的GsonRequest。
     *
     * @param method        HTTP请求方法，
     *                      含{@link Method#DEPRECATED_GET_OR_POST}、{@link Method#GET}、
     *                      {@link Method#POST}、{@link Method#PUT}、{@link Method#DELETE}。
     * @param url           请求URL
     * @param clazz         由GSON解释为Java对象时，用于接收数据的模型类的Class
     * @param listener      请求成功后的响应侦听器
     * @param errorListener 请求失败后的错误响应侦听器
     */
    public GsonRequest(int method,
                       String url,
                       Class<T> clazz,
                       Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {

        // Delegates with a null param, so no request body is sent.
        this(method, url, null, clazz, listener, errorListener);
    }

    /**
     * 创建一个新的GsonRequest。
     *
     * @param method        HTTP请求方法，
     *                      含{@link Method#DEPRECATED_GET_OR_POST}、{@link Method#GET}、
     *                      {@link Method#POST}、{@link Method#PUT}、{@link Method#DELETE}。
     * @param url           请求URL
     * @param param         请求参数，可为null
     * @param clazz         由GSON解释为Java对象时，用于接收数据的模型类的Class
     * @param listener      请求成功后的响应侦听器
     * @param errorListener 请求失败后的错误响应侦听器
     */
    public GsonRequest(int method,
                       String url,
                       JSONObject param,
                       Class<T> clazz,
                       Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        // JsonRequest sends this string as the body, and null means no body.
        super(method, url, param == null ? null : param.toString(), listener, errorListener);
        VolleyLog.v("HTTP Request Parameters:%s", param != null ? param.toString() : null);

        this.clazz = clazz;
        // Each request gets its own Gson instance.
        gson = new Gson();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> result;
        try {
            // The body is decrypted before Gson sees it. parseCharset uses Volley's default
            // charset when Content-Type names none.
            final String json = DESEncryptorUtil.decryptStr(
                                    new String(response.data,
                                    HttpHeaderParser.parseCharset(response.headers)));
            VolleyLog.v("HTTP Response Result(Gson):%s", json);
            // Cache headers are kept so Volley's cache can store the result. Gson returns null for
            // an empty string, so an empty decrypted body succeeds with a null model.
            result = Response.success(gson.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            result = Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            result = Response.error(new ParseError(e));
        } catch (Exception e){
            result = Response.error(new ParseError(e));
        }
        return result;
    }
}
