/*
 * Runnable for MainActivity that reads the geocode JSON from locationHelper and may upload a
 * location string.
 */
package com.xiaofeng.yowoo.activity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ReverseGeocodeTask implements Runnable {
    final MainActivity activity;
    
        ReverseGeocodeTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    
    @Override
    public void run() {
        JSONObject jSONObject;
        String result = this.activity.locationHelper.getGeocodeJson();
        // Null or empty JSON text, a parse failure, or a missing result or addressComponent object
        // ends the task without uploading.
        if (!TextUtils.isEmpty(result)) {
            try {
                jSONObject = new JSONObject(result);
            } catch (JSONException e) {
                e.printStackTrace();
                jSONObject = null;
            }
            if (jSONObject != null) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                if (optJSONObject != null) {
                    optJSONObject = optJSONObject.optJSONObject("addressComponent");
                    // optString yields an empty string for a missing key, so a missing or empty
                    // city both lead to uploading the helper's location text. A non-empty city
                    // uploads nothing here.
                    if (optJSONObject != null && TextUtils.isEmpty(optJSONObject.optString("city"))) {
                        String location = this.activity.locationHelper.getLocationText();
                        this.activity.uploadLocation(location);
                    }
                }
            }
        }
    }
}
