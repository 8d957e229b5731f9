/*
 * Location callback for MainActivity that uploads a location string built from the received
 * BDLocation.
 */
package com.xiaofeng.yowoo.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.e;

class LocationReceiver implements e {
    final MainActivity activity;
    
        LocationReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    
    @Override
	public void a(BDLocation location) {
        // A null value uploads an empty string; otherwise a fixed prefix is prepended to the value
        // before uploading.
        if (location.t() == null) {
            this.activity.uploadLocation("");
        } else {
            this.activity.uploadLocation(new StringBuilder("\u4e2d\u56fd").append(location.t()).toString());
        }
    }
}
