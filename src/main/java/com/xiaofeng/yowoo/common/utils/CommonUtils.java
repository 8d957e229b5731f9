/*
 * Turns server replies and request parameters into the forms the app uses: a flat bundle of
 * strings from a JSON reply and a URL query from RequestParams, plus a plain alert dialog with one
 * OK button.
 */
package com.xiaofeng.yowoo.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.xiaofeng.yowoo.module.auth.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

public class CommonUtils {

    /**
     * The members of a JSON object as strings. The object may be wrapped as in a JSONP reply
     * ("callback( {...} );"). Text that holds no object gives an empty bundle.
     */
    public static Bundle parseJson(String text) {
        Bundle bundle = new Bundle();
        // The first '{' and the last '}' strip any JSONP wrapper; for cb({"a":1}); start is 3 and
        // end is 9, so the substring is {"a":1}.
        int start = text == null ? -1 : text.indexOf('{');
        int end = text == null ? -1 : text.lastIndexOf('}');
        // Null text, text with no brace, or a '}' only before the '{' returns the empty bundle.
        if (start < 0 || end < start) {
            return bundle;
        }
        try {
            JSONObject json = new JSONObject(text.substring(start, end + 1));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Nested objects and arrays come out as their JSON text, numbers as text.
                bundle.putString(key, json.optString(key));
            }
        } catch (JSONException e) {
            // The constructor throws before any member is put, so malformed text also gives an
            // empty bundle.
            e.printStackTrace();
        }
        return bundle;
    }

    public static void showAlert(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    /** key=value pairs joined by '&', values URL-encoded, in the params' order. */
    public static String toQueryString(RequestParams params) {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            // The separator goes before every pair but the first; empty params give "".
            if (i > 0) {
                query.append('&');
            }
            try {
                // Only values are encoded, keys go in as they are; URLEncoder turns a space into
                // '+'.
                query.append(params.getKey(i)).append('=')
                        .append(URLEncoder.encode(params.getValueAt(i), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return query.toString();
    }
}
