package com.qiniu.g;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;

/**
 * Stands in for the app's upload-token maker (short name com.qiniu.g.h): a(params) makes the
 * token the upload service of the server stand-in (standin.FileEndpoints) accepts, "yowoo:" +
 * base64url of the put policy {"deadline": now + 1 hour, unix seconds}. Callers pass null.
 */
public class h {

    public static String a(HashMap<String, String> params) {
        String policy = "{\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        return "yowoo:" + Base64.getUrlEncoder().withoutPadding().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
    }
}
