/*
 * Maps a Volley error to a localized user message. Network, server and auth-failure errors, and
 * anything unrecognized, get the generic server_other_error text; TimeoutError gets server_timeout
 * and ParseError gets server_parse_error.
 */
package com.xiaofeng.yowoo.common.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.xiaofeng.yowoo.R;

public class ErrorMessages {

    /**
     * error is typed Object, so a null or non-Volley value falls through every instanceof check to
     * the generic text.
     */
    public static String getErrorMessage(Context context, Object error) {
        return isNetworkError(error) ? context.getResources().getString(R.string.server_other_error)
                : (error instanceof TimeoutError ? context.getResources().getString(R.string.server_timeout)
                : (error instanceof ParseError ? context.getResources().getString(R.string.server_parse_error)
                : context.getResources().getString(R.string.server_other_error)));// 其他错误
    }

    private static boolean isNetworkError(Object error) {
        return (error instanceof NetworkError || error instanceof ServerError || error instanceof AuthFailureError);
    }


}
