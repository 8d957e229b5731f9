package com.qiniu.auth;

import org.json.JSONObject;

/**
 * Stands in for the Qiniu upload SDK's result callback (JSONObjectRet, by its short name d):
 * a(current, total) reports progress, a(JSONObject) the upload service's answer (with "key"),
 * a(Exception) a failure. com.qiniu.d.a calls them on the main thread.
 */
public abstract class d {

    public void a(long current, long total) {
    }

    public abstract void a(JSONObject response);

    public abstract void a(Exception failure);
}
