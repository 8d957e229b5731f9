package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient (b = registerLocationListener, h = start).
 * There is no positioning here: after start() each listener gets one fix on the main thread whose
 * address is the System property yowoo.location (e.g. "广东省深圳市南山区"), or null when it is
 * unset or the option asked for no address.
 */
public class LocationClient {

    private final List<e> listeners = new ArrayList<e>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void b(e listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void h() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String address = option.needAddress ? System.getProperty("yowoo.location") : null;
                BDLocation location = new BDLocation(address);
                for (e listener : new ArrayList<e>(listeners)) {
                    listener.a(location);
                }
            }
        });
    }
}
