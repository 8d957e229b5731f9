package com.qiniu.d;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xiaofeng.yowoo.common.config.ApiConstants;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stands in for the Qiniu upload SDK's IO (short name a): a(context, token, key, uri, extra, ret)
 * uploads the file at uri under key to the upload service of the server stand-in
 * (ApiConstants.SERVER + "/upload", standin.FileEndpoints) on a worker thread and reports to ret on
 * the main thread: the service's answer {"key", "x:..."} on success, else an Exception with its
 * error ("file exists" when the key holds other content).
 */
public class a {

    public static void a(Context context, String token, String key, Uri uri, d extra, com.qiniu.auth.d ret) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                byte[] data;
                try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                        : context.getContentResolver().openInputStream(uri)) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    in.transferTo(bytes);
                    data = bytes.toByteArray();
                }
                StringBuilder query = new StringBuilder("?key=").append(URLEncoder.encode(key, "UTF-8"));
                if (extra != null && extra.d != null) {
                    for (Map.Entry<String, String> param : extra.d.entrySet()) {
                        query.append('&').append(URLEncoder.encode(param.getKey(), "UTF-8"))
                                .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                    }
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(ApiConstants.SERVER + "/upload" + query).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "UpToken " + token);
                String type = context.getContentResolver().getType(uri);
                if (type == null) {
                    type = URLConnection.guessContentTypeFromName(String.valueOf(uri.getPath()));
                }
                connection.setRequestProperty("Content-Type", type == null ? "application/octet-stream" : type);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(data);
                }
                main.post(() -> ret.a(data.length, data.length));
                int status = connection.getResponseCode();
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    in.transferTo(answer);
                }
                JSONObject json = new JSONObject(answer.toString("UTF-8"));
                if (status == 200) {
                    main.post(() -> ret.a(json));
                } else {
                    main.post(() -> ret.a(new Exception(json.optString("error", "upload failed: HTTP " + status))));
                }
            } catch (Exception e) {
                main.post(() -> ret.a(e));
            }
        }, "upload").start();
    }
}
